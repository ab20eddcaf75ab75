/*
 * Draws client-side shockwave particle effects in one of eleven selectable styles. A registered
 * key advances currentShockwaveType and shows the chosen style's name to the player. At the end of
 * every client tick, if shouldTriggerEffect is true and effectPosition is non-null, spawnShockwave
 * plays a sound, fills the shared particles list with that style's ShockwaveParticle objects and
 * clears the trigger. The same tick handler advances every particle and drops those whose age has
 * reached maxAge, while renderParticles draws the survivors once per frame after entities. Each
 * particle first waits out a spawn delay held as a negative age, then moves by its velocity,
 * applies its type's per-tick velocity rule and fades over a randomly chosen maxAge.
 */
package com.jallador.mace;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3675;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

/**
 * Every field is static, so the tick handler, the render callback and the spawn methods registered
 * from this instance all read and write one particle list, one style index and one set of trigger
 * fields.
 */
public class MaceSmashClient implements ClientModInitializer {
    /**
     * Holds the live particles, appended by the spawn methods and pruned by the tick handler's
     * removeIf. A particle stays here during its delay even though it is neither moved nor drawn
     * yet, so one spawn can add several hundred entries at once: Prism Shatter adds 690 (150
     * shards, 400 rays, 100 glitter, 40 core).
     */
    private static final List<ShockwaveParticle> particles = new ArrayList<>();
    /**
     * A single generator shared by the spawn jitter, the per-particle maxAge and size chosen in
     * the constructor, and the drift that tick adds for BLOSSOM_FALLING and PRISM_GLITTER, so two
     * shockwaves of the same style at the same position still differ.
     */
    private static final Random random = new Random();

    /**
     * Trigger handoff: setting this to true together with a non-null effectPosition makes the next
     * end-of-tick spawn one shockwave, after which the handler resets both, so one trigger yields
     * one shockwave. True with a null position does nothing and stays pending until a position is
     * set.
     */
    public static boolean shouldTriggerEffect = false;
    public static class_243 effectPosition = null;
    /**
     * Copied each tick from client.field_1724.field_6017 while client.field_1724 is non-null, and
     * zeroed after a spawn, so after a spawning tick it reads 0.0 until the next tick copies it
     * again.
     */
    public static double playerFallDistance = 0.0;

    /**
     * Index 0..10 of the selected style. It is both the switch key in spawnShockwave and the index
     * into typeNames, so the modulus 11 in the key loop, the eleven names and the eleven switch
     * cases must change together. It starts at 0, which spawns spawnBlueCircleShockwave.
     */
    private static int currentShockwaveType = 0;
    /**
     * Assigned once in onInitializeClient from the value registerKeyBinding returns and polled
     * every tick; it stays null until initialization has run.
     */
    private static class_304 cycleShockwaveKey;

    @Override
    public void onInitializeClient() {
        System.out.println("=== MACE SMASH EFFECT LOADED ===");

        // The returned binding is stored rather than discarded because the tick handler polls it
        // for presses.
        cycleShockwaveKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.macesmash.cycle",
                class_3675.class_307.field_1668,
                66, // B key
                class_304.class_11900.field_62556
        ));

        // Runs at the end of each client tick in a fixed order: copy fall distance, consume key
        // presses, spawn any pending shockwave, then advance and prune particles. Because spawning
        // comes before removeIf, new particles get their first tick in the same pass. A delay-0
        // particle therefore reaches age 1 and has already moved once before it is first drawn.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null) {
                playerFallDistance = client.field_1724.field_6017;
            }

            // Loops for as long as method_1436 returns true and advances the style once per true
            // result, so several presses in one tick each step the index. Two presses from type 10
            // go 10 to 0 to 1, and the message left on screen is the last one written.
            while (cycleShockwaveKey.method_1436()) {
                // Wraps after the last style: (10 + 1) % 11 = 0.
                currentShockwaveType = (currentShockwaveType + 1) % 11;  // 11 shockwave types

                // Rebuilt on every press. Position n must name the style that case n of
                // spawnShockwave spawns; for example, index 7 is shown when
                // spawnMeteorShowerShockwave will run.
                String[] typeNames = {
                        "Sea Wave",
                        "Crimson Spiral",
                        "Nature's Crack",
                        "Star Shatter",
                        "Fanta Flash",
                        "Tidal Rings",
                        "Golden Elixir",
                        "Meteor Shower",
                        "Half Split",
                        "Cherry Blossom Storm",
                        "Prism Shatter"
                };

                // The style still changes when client.field_1724 is null; only the message to the
                // player is skipped.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_43470("§6⚡ Shockwave: §e" + typeNames[currentShockwaveType]),
                            true
                    );
                }

                System.out.println("=== Switched to shockwave type: " + currentShockwaveType + " ===");
            }

            // The position check is needed because spawnShockwave uses it. Clearing all three
            // fields afterwards keeps the same trigger from spawning again on the next tick.
            if (shouldTriggerEffect && effectPosition != null) {
                spawnShockwave(effectPosition);
                shouldTriggerEffect = false;
                effectPosition = null;
                playerFallDistance = 0.0;
            }

            // removeIf both advances and prunes. tick runs first, so a particle is removed in the
            // very tick its age reaches maxAge and is never drawn at age == maxAge. That keeps
            // ageRatio in render strictly below 1.
            particles.removeIf(p -> {
                p.tick();
                return p.isDead();
            });
        });

        // Drawing happens per frame while movement happens per tick. render reads pos directly
        // with no blending between ticks, so every frame between two ticks shows the same
        // position.
        WorldRenderEvents.AFTER_ENTITIES.register(this::renderParticles);
    }

    private void spawnShockwave(class_243 pos) {
        class_310 mc = class_310.method_1551();

        // The sound plays only when both client fields are non-null, but the switch below runs
        // either way, so particles are still queued without the sound.
        if (mc.field_1724 != null && mc.field_1687 != null) {
            mc.field_1687.method_60511(
                    null,
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    class_3417.field_15152,
                    class_3419.field_15248,
                    2.5f,
                    0.5f
            );
        }

        // There is no default case, so an index outside 0..10 would spawn nothing; the modulus in
        // the key loop keeps the index inside that range.
        switch (currentShockwaveType) {
            case 0: spawnBlueCircleShockwave(pos); break;
            case 1: spawnRedSpiralShockwave(pos); break;
            case 2: spawnGreenHexagonShockwave(pos); break;
            case 3: spawnPurpleStarburstShockwave(pos); break;
            case 4: spawnOrangeLightningShockwave(pos); break;
            case 5: spawnCyanWaveShockwave(pos); break;
            case 6: spawnYellowPotionShockwave(pos); break;
            case 7: spawnMeteorShowerShockwave(pos); break;
            case 8: spawnHalfSplitShockwave(pos); break;
            case 9: spawnCherryBlossomStormShockwave(pos); break;
            case 10: spawnPrismShatterShockwave(pos); break;
        }

        System.out.println("=== SHOCKWAVE TYPE " + currentShockwaveType + " SPAWNED ===");
    }

    // TYPE 0: Blue expanding circle
    private void spawnBlueCircleShockwave(class_243 pos) {
        // 280 particles share one start point and leave at equal angle steps of 2*PI/280, about
        // 0.0224 rad, with horizontal speed 0.8 and vertical 0.05. BLUE_CIRCLE uses the final else
        // rule in tick (scale by 0.92, 0.88, 0.92), so horizontal travel after n moves is 0.8*(1 -
        // 0.92^n)/0.08. That comes to about 9.5 units at the shortest maxAge of 35, while the
        // vertical rise stays under 0.05/0.12, about 0.42.
        int numParticles = 280;
        for (int i = 0; i < numParticles; i++) {
            double angle = (i / (double) numParticles) * Math.PI * 2;
            class_243 velocity = new class_243(
                    Math.cos(angle) * 0.8,
                    0.05,
                    Math.sin(angle) * 0.8
            );
            particles.add(new ShockwaveParticle(pos.method_1031(0, 0.1, 0), velocity, ShockwaveType.BLUE_CIRCLE));
        }
    }

    // TYPE 1: Red spiral shockwave
    private void spawnRedSpiralShockwave(class_243 pos) {
        // Builds 5 arms of 60 particles each, 300 in all. Along an arm the angle grows 0.3 rad per
        // particle and the start offset grows linearly, so the start points trace a small spiral.
        // For i = 30, distance = 30/60*8 = 4.0, giving an offset of 0.4 units at armAngleOffset +
        // 9.0 rad. The last particle (i = 59) sits about 0.79 units out after roughly 2.8 turns,
        // and each particle then moves outward along its own angle at 0.7.
        int numSpirals = 5;
        int particlesPerArm = 60;

        for (int arm = 0; arm < numSpirals; arm++) {
            double armAngleOffset = (arm / (double) numSpirals) * Math.PI * 2;
            for (int i = 0; i < particlesPerArm; i++) {
                double distance = (i / (double) particlesPerArm) * 8.0;
                double angle = armAngleOffset + (i * 0.3);

                class_243 startPos = pos.method_1031(
                        Math.cos(angle) * distance * 0.1,
                        0.1,
                        Math.sin(angle) * distance * 0.1
                );

                class_243 velocity = new class_243(
                        Math.cos(angle) * 0.7,
                        0.05,
                        Math.sin(angle) * 0.7
                );

                particles.add(new ShockwaveParticle(startPos, velocity, ShockwaveType.RED_SPIRAL));
            }
        }
    }

    // TYPE 2: Green hexagon with cracking
    private void spawnGreenHexagonShockwave(class_243 pos) {
        // Builds a ring of 6 sides, with i running 0..50 inclusive so each side has 51 samples
        // before gaps are cut. The angle is interpolated between the side's two corner angles and
        // every speed is 0.85, so these particles all travel on one expanding circle and the six
        // sides show only through the gaps and cracks.
        int sides = 6;
        int particlesPerSide = 50;

        for (int side = 0; side < sides; side++) {
            double angle1 = (side / (double) sides) * Math.PI * 2;
            double angle2 = ((side + 1) / (double) sides) * Math.PI * 2;

            for (int i = 0; i <= particlesPerSide; i++) {
                double t = i / (double) particlesPerSide;

                // Cuts two gaps per side. With t = i/50, the first test drops i = 16..19 (t
                // 0.32..0.38) and the second drops i = 36..39. i = 15 and i = 20 (t = 0.3 and 0.4)
                // stay because the bounds are strict, which leaves 43 particles per side, 258 in
                // the ring.
                if ((t > 0.3 && t < 0.4) || (t > 0.7 && t < 0.8)) {
                    continue;
                }

                double angle = angle1 + (angle2 - angle1) * t;

                class_243 velocity = new class_243(
                        Math.cos(angle) * 0.85,
                        0.05,
                        Math.sin(angle) * 0.85
                );

                particles.add(new ShockwaveParticle(pos.method_1031(0, 0.1, 0), velocity, ShockwaveType.GREEN_HEXAGON));
            }
        }

        // The second pass adds 8 crack particles aimed at the middle of each gap, at fractions
        // 0.35 and 0.75 of the side, 96 in all. Each gets a jitter of up to 0.2 rad either way,
        // vertical speed 0.05..0.15 and horizontal factors of 0.7..1.0. The x and z factors are
        // drawn separately, which also skews each direction slightly, and the higher speeds let
        // cracks run past the ring.
        for (int side = 0; side < sides; side++) {
            double angle1 = (side / (double) sides) * Math.PI * 2;
            double angle2 = ((side + 1) / (double) sides) * Math.PI * 2;
            double crackAngle1 = angle1 + (angle2 - angle1) * 0.35;

            for (int i = 0; i < 8; i++) {
                double jitter = (random.nextDouble() - 0.5) * 0.4;
                class_243 crackVel = new class_243(
                        Math.cos(crackAngle1 + jitter) * (0.7 + random.nextDouble() * 0.3),
                        0.05 + random.nextDouble() * 0.1,
                        Math.sin(crackAngle1 + jitter) * (0.7 + random.nextDouble() * 0.3)
                );
                particles.add(new ShockwaveParticle(pos.method_1031(0, 0.1, 0), crackVel, ShockwaveType.GREEN_HEXAGON));
            }

            double crackAngle2 = angle1 + (angle2 - angle1) * 0.75;
            for (int i = 0; i < 8; i++) {
                double jitter = (random.nextDouble() - 0.5) * 0.4;
                class_243 crackVel = new class_243(
                        Math.cos(crackAngle2 + jitter) * (0.7 + random.nextDouble() * 0.3),
                        0.05 + random.nextDouble() * 0.1,
                        Math.sin(crackAngle2 + jitter) * (0.7 + random.nextDouble() * 0.3)
                );
                particles.add(new ShockwaveParticle(pos.method_1031(0, 0.1, 0), crackVel, ShockwaveType.GREEN_HEXAGON));
            }
        }
    }

    // TYPE 3: Purple starburst with delayed rays
    private void spawnPurpleStarburstShockwave(class_243 pos) {
        // Builds 8 rays of 40 particles, 320 in all. Later particles on a ray are both faster and
        // later: speedMultiplier runs from 0.5 at i = 0 to 1.28 at i = 39, and delay = i / 3 in
        // integer division runs 0..13. For example, i = 30 leaves at speed 1.1 after 10 ticks.
        int numRays = 8;
        int particlesPerRay = 40;

        for (int ray = 0; ray < numRays; ray++) {
            double angle = (ray / (double) numRays) * Math.PI * 2;

            for (int i = 0; i < particlesPerRay; i++) {
                double speedMultiplier = 0.5 + (i / (double) particlesPerRay) * 0.8;

                class_243 velocity = new class_243(
                        Math.cos(angle) * speedMultiplier,
                        0.05 + random.nextDouble() * 0.1,
                        Math.sin(angle) * speedMultiplier
                );

                int delay = i / 3;

                particles.add(new ShockwaveParticle(pos.method_1031(0, 0.1, 0), velocity, ShockwaveType.PURPLE_STARBURST, delay));
            }
        }
    }

    // TYPE 4: Orange lightning bolts
    private void spawnOrangeLightningShockwave(class_243 pos) {
        // Builds 12 bolts of 15 particles, 180 in all. Each particle takes its bolt angle plus up
        // to 0.4 rad of jitter either way and a delay equal to its segment index (0..14). One bolt
        // therefore releases one particle per tick in a random zigzag of directions around its
        // angle, all at horizontal speed 0.9 and vertical 0.05..0.2.
        int numBolts = 12;

        for (int bolt = 0; bolt < numBolts; bolt++) {
            double angle = (bolt / (double) numBolts) * Math.PI * 2;

            int segments = 15;
            for (int seg = 0; seg < segments; seg++) {
                double jitter = (random.nextDouble() - 0.5) * 0.8;

                class_243 velocity = new class_243(
                        Math.cos(angle + jitter) * 0.9,
                        0.05 + random.nextDouble() * 0.15,
                        Math.sin(angle + jitter) * 0.9
                );

                particles.add(new ShockwaveParticle(pos.method_1031(0, 0.1, 0), velocity, ShockwaveType.ORANGE_LIGHTNING, seg));
            }
        }
    }

    // TYPE 5: Cyan concentric wave rings
    private void spawnCyanWaveShockwave(class_243 pos) {
        // Builds 4 rings of 80 + 20*ring particles (80, 100, 120, 140; 440 in all), with delays 0,
        // 5, 10 and 15 ticks and start heights 0.1, 0.3, 0.5 and 0.7. Every ring has the same
        // speed 0.75, so later rings trail the earlier ones by their delay and sit higher rather
        // than spreading wider.
        int numRings = 4;

        for (int ring = 0; ring < numRings; ring++) {
            int particlesInRing = 80 + ring * 20;
            int delay = ring * 5;

            for (int i = 0; i < particlesInRing; i++) {
                double angle = (i / (double) particlesInRing) * Math.PI * 2;

                class_243 velocity = new class_243(
                        Math.cos(angle) * 0.75,
                        0.05,
                        Math.sin(angle) * 0.75
                );

                particles.add(new ShockwaveParticle(pos.method_1031(0, 0.1 + (ring * 0.2), 0), velocity, ShockwaveType.CYAN_WAVE, delay));
            }
        }
    }

    // TYPE 6: Yellow potion with rising bubbles
    private void spawnYellowPotionShockwave(class_243 pos) {
        // Main horizontal liquid spread
        int numParticles = 200;

        // These 200 particles leave at speed 0.6 under the final else rule of tick, which keeps
        // their total spread below 0.6/0.08 = 7.5 units.
        for (int i = 0; i < numParticles; i++) {
            double angle = (i / (double) numParticles) * Math.PI * 2;

            class_243 velocity = new class_243(
                    Math.cos(angle) * 0.6,
                    0.05,
                    Math.sin(angle) * 0.6
            );

            particles.add(new ShockwaveParticle(pos.method_1031(0, 0.1, 0), velocity, ShockwaveType.YELLOW_POTION));
        }

        // Rising bubbles!
        for (int i = 0; i < 10; i++) {
            // Spawns 10 bubbles at 36-degree steps, each 0.5 above pos at a random radius 2..4,
            // released 2 ticks apart (delays 0..18). Their tick rule scales vertical speed by 0.92
            // and then subtracts 0.02, so an initial 0.5 becomes 0.44 after one tick. The vertical
            // speed turns negative after about 13 to 16 ticks, depending on the start speed, so
            // each bubble rises and then sinks.
            double angle = (i / 10.0) * Math.PI * 2;
            double radius = 2.0 + random.nextDouble() * 2.0;

            class_243 startPos = pos.method_1031(
                    Math.cos(angle) * radius,
                    0.5,
                    Math.sin(angle) * radius
            );

            class_243 velocity = new class_243(
                    (random.nextDouble() - 0.5) * 0.2,
                    0.4 + random.nextDouble() * 0.3, // Float upward!
                    (random.nextDouble() - 0.5) * 0.2
            );

            particles.add(new ShockwaveParticle(startPos, velocity, ShockwaveType.YELLOW_POTION_BUBBLE, i * 2));
        }
    }

    // TYPE 7: Meteor shower
    private void spawnMeteorShowerShockwave(class_243 pos) {
        // 1. SHOWER OF METEORS
        int numMeteors = 40;

        // Spawns 40 meteors at equal angles. Each gets a ground target 3..7 units out and a start
        // 2 units farther out and 8..12 units up, so it comes inward and down. The velocity is
        // built from targetPos and startPos through method_1020, method_1029 and method_1021(0.6),
        // then its middle component is lowered by 0.3. delay = i / 2 spreads the releases over
        // ticks 0..19.
        for (int i = 0; i < numMeteors; i++) {
            double angle = (i / (double) numMeteors) * Math.PI * 2;
            double targetDistance = 3.0 + random.nextDouble() * 4.0;

            // Calculate meteor's path: start high up, end at target
            class_243 startPos = pos.method_1031(
                    Math.cos(angle) * (targetDistance + 2.0),
                    8.0 + random.nextDouble() * 4.0, // High above
                    Math.sin(angle) * (targetDistance + 2.0)
            );

            class_243 targetPos = pos.method_1031(
                    Math.cos(angle) * targetDistance,
                    0.0,
                    Math.sin(angle) * targetDistance
            );

            // Velocity towards target
            class_243 velocity = targetPos.method_1020(startPos).method_1029().method_1021(0.6);
            // Add slight downward bias
            velocity = velocity.method_1031(0, -0.3, 0);

            // Stagger meteor spawns for shower effect
            int delay = i / 2; // Fast succession

            // Nothing stops a meteor at targetPos. The meteor rule in tick keeps lowering vertical
            // speed and raising horizontal speed until maxAge (30..44 visible ticks) ends it.
            particles.add(new ShockwaveParticle(startPos, velocity, ShockwaveType.METEOR_FALLING, delay));
        }

        // 2. MAIN IMPACT RING
        int numRingParticles = 200;
        // All 200 ring particles have delay 20, so the ring starts one tick after the last large
        // meteor (delay 19) is released. With maxAge 35..49 the ring is gone 55..69 ticks after
        // the spawn.
        for (int i = 0; i < numRingParticles; i++) {
            double angle = (i / (double) numRingParticles) * Math.PI * 2;

            class_243 velocity = new class_243(
                    Math.cos(angle) * 0.7,
                    0.05,
                    Math.sin(angle) * 0.7
            );

            particles.add(new ShockwaveParticle(
                    pos.method_1031(0, 0.1, 0),
                    velocity,
                    ShockwaveType.METEOR_IMPACT_RING,
                    20 // Appears after meteors start falling
            ));
        }

        // 3. SMALLER FALLING METEORS
        int numSmallMeteors = 60;
        // Spawns 60 smaller meteors whose angles add 0..0.3 rad of random offset to the even
        // spacing. Targets lie 2.5..6 out, starts 1.5 farther out and 6..9 up, with speed 0.55
        // lowered by 0.25. delay = i/3 + 5 gives 5..24, so they overlap both the large meteors and
        // the ring. They share the large meteors' tick rule and lifetime but are drawn at 0.7 of
        // the computed size.
        for (int i = 0; i < numSmallMeteors; i++) {
            double angle = (i / (double) numSmallMeteors) * Math.PI * 2 + random.nextDouble() * 0.3;
            double targetDistance = 2.5 + random.nextDouble() * 3.5;

            class_243 startPos = pos.method_1031(
                    Math.cos(angle) * (targetDistance + 1.5),
                    6.0 + random.nextDouble() * 3.0,
                    Math.sin(angle) * (targetDistance + 1.5)
            );

            class_243 targetPos = pos.method_1031(
                    Math.cos(angle) * targetDistance,
                    0.0,
                    Math.sin(angle) * targetDistance
            );

            class_243 velocity = targetPos.method_1020(startPos).method_1029().method_1021(0.55);
            velocity = velocity.method_1031(0, -0.25, 0);

            int delay = (i / 3) + 5; // Staggered

            particles.add(new ShockwaveParticle(startPos, velocity, ShockwaveType.METEOR_SMALL, delay));
        }
    }

    private void spawnHalfSplitShockwave(class_243 pos) {
        // Every part of this style is placed around a point 0.5 above pos. The parts follow in
        // sequence: the inward spirals release over ticks 0..19, the core burst at tick 24 and the
        // outward arms over ticks 25..44.
        class_243 centerPos = pos.method_1031(0, 0.5, 0);

        // 1. INWARD SUCKING VORTEX
        int numInwardSpirals = 3;
        int particlesPerSpiral = 80;

        for (int spiral = 0; spiral < numInwardSpirals; spiral++) {
            double spiralAngleOffset = (spiral / (double) numInwardSpirals) * Math.PI * 2;

            for (int i = 0; i < particlesPerSpiral; i++) {
                // Builds 3 spirals of 80, 240 in all. progress = i/80 sets the start distance to 8
                // - 7.5*progress (8.0 at i = 0, about 0.59 at i = 79) and advances the angle two
                // full turns along the spiral. It also sets a height offset of 0.1 +
                // 0.5*sin(2*PI*progress), which swings between -0.4 and 0.6. For i = 40: progress
                // 0.5, distance 4.25, angle offset + 2*PI, height 0.1.
                double progress = i / (double) particlesPerSpiral;
                double distance = 8.0 - progress * 7.5; // Start far, move to center
                double angle = spiralAngleOffset + progress * Math.PI * 4; // Multiple rotations

                class_243 startPos = centerPos.method_1031(
                        Math.cos(angle) * distance,
                        0.1 + Math.sin(progress * Math.PI * 2) * 0.5,
                        Math.sin(angle) * distance
                );

                // Velocity towards center with spiral motion
                class_243 dirToCenter = centerPos.method_1020(startPos).method_1029();
                // tangent (-sin, 0, cos) has zero dot product with the radial (cos, 0, sin), so
                // adding 0.25 of it to 0.5 of dirToCenter tilts the motion sideways. VORTEX_INWARD
                // scales x and z by the same 1.04 each tick, so the direction never changes. Each
                // particle therefore moves in a straight line that passes beside the center rather
                // than through it, speeding up until maxAge 45..59 ends it.
                class_243 tangent = new class_243(-Math.sin(angle), 0, Math.cos(angle));

                class_243 velocity = dirToCenter.method_1021(0.5).method_1019(tangent.method_1021(0.25));

                particles.add(new ShockwaveParticle(
                        startPos,
                        velocity,
                        ShockwaveType.VORTEX_INWARD,
                        i / 4 // Stagger for flow effect
                ));
            }
        }

        // 2. EXPLOSIVE OUTWARD ARMS
        int numExplosionArms = 3;
        int particlesPerArm = 60;

        // Builds 3 arms of 60, 180 in all, every particle starting at centerPos. Along an arm the
        // angle bends by up to 1.5 rad and speed rises from 0.6 to about 0.99, while delay 25 +
        // i/3 releases the particles over ticks 25..44. Because all start at one point, the curve
        // of an arm comes only from the changing angle; i = 30 leaves at armAngle + 0.75 rad,
        // speed 0.8, delay 35.
        for (int arm = 0; arm < numExplosionArms; arm++) {
            double armAngle = (arm / (double) numExplosionArms) * Math.PI * 2;

            for (int i = 0; i < particlesPerArm; i++) {
                double progress = i / (double) particlesPerArm;

                // Slight rotation as they spread
                double rotationOffset = progress * 1.5;
                double finalAngle = armAngle + rotationOffset;

                double speed = 0.6 + progress * 0.4; // Faster further along the arm

                class_243 velocity = new class_243(
                        Math.cos(finalAngle) * speed,
                        0.05 + random.nextDouble() * 0.1,
                        Math.sin(finalAngle) * speed
                );

                particles.add(new ShockwaveParticle(
                        centerPos,
                        velocity,
                        ShockwaveType.VORTEX_OUTWARD,
                        25 + (i / 3) // Start after vortex begins
                ));
            }
        }

        // 3. CORE EXPLOSION (center burst)
        int numCoreParticles = 40;
        // Spawns 40 particles with delay 24, one tick before the first arm, at speed 0.4..0.7 and
        // rise 0.1..0.25. VORTEX_CORE's strong drag (0.9, 0.88) and short maxAge of 25..34 keep
        // the burst brief.
        for (int i = 0; i < numCoreParticles; i++) {
            double angle = (i / (double) numCoreParticles) * Math.PI * 2;
            double speed = 0.4 + random.nextDouble() * 0.3;

            class_243 velocity = new class_243(
                    Math.cos(angle) * speed,
                    0.1 + random.nextDouble() * 0.15,
                    Math.sin(angle) * speed
            );

            particles.add(new ShockwaveParticle(
                    centerPos,
                    velocity,
                    ShockwaveType.VORTEX_CORE,
                    24 // Just before outward explosion
            ));
        }
    }

    private void spawnCherryBlossomStormShockwave(class_243 pos) {
        // Everything in this style is centered 0.2 above pos. The falling petals start 8..13 units
        // above that center and within 6 units of it horizontally. Each waits a random delay of
        // 0..14 ticks, so the shower arrives unevenly.
        class_243 centerPos = pos.method_1031(0, 0.2, 0);

        // 1. FALLING PETALS SHOWER (like rain of pink cherry blossoms)
        int numFallingPetals = 200;
        for (int i = 0; i < numFallingPetals; i++) {
            double angle = random.nextDouble() * Math.PI * 2;
            double distance = random.nextDouble() * 6.0;
            double height = 8.0 + random.nextDouble() * 5.0;

            class_243 startPos = centerPos.method_1031(
                    Math.cos(angle) * distance,
                    height,
                    Math.sin(angle) * distance
            );

            // Slow, drifting fall
            class_243 velocity = new class_243(
                    (random.nextDouble() - 0.5) * 0.2,
                    -0.2 - random.nextDouble() * 0.15, // Slow fall
                    (random.nextDouble() - 0.5) * 0.2
            );

            particles.add(new ShockwaveParticle(
                    startPos,
                    velocity,
                    ShockwaveType.BLOSSOM_FALLING,
                    random.nextInt(15) // Staggered drop
            ));
        }

        // 2. PETAL STORM RING (swirling horizontal)
        int numRingParticles = 180;
        // Releases 180 ring particles together at delay 5, 0.3 above pos, at speed 0.65. The
        // BLOSSOM_PETAL horizontal drag of 0.88 stops their spread within 0.65/0.12, about 5.4
        // units.
        for (int i = 0; i < numRingParticles; i++) {
            double angle = (i / (double) numRingParticles) * Math.PI * 2;

            class_243 velocity = new class_243(
                    Math.cos(angle) * 0.65,
                    0.08,
                    Math.sin(angle) * 0.65
            );

            particles.add(new ShockwaveParticle(
                    centerPos.method_1031(0, 0.1, 0),
                    velocity,
                    ShockwaveType.BLOSSOM_PETAL,
                    5
            ));
        }

        // 3. BRIGHT FLASH CENTER (impact burst)
        int numFlashParticles = 30;
        // Spawns 30 flash particles at delay 0, 0.5 above pos, at speed 0.4 and lift 0.15. Their
        // maxAge of 20..29 makes them the first part of this style to vanish.
        for (int i = 0; i < numFlashParticles; i++) {
            double angle = (i / (double) numFlashParticles) * Math.PI * 2;

            class_243 velocity = new class_243(
                    Math.cos(angle) * 0.4,
                    0.15,
                    Math.sin(angle) * 0.4
            );

            particles.add(new ShockwaveParticle(
                    centerPos.method_1031(0, 0.3, 0),
                    velocity,
                    ShockwaveType.BLOSSOM_FLASH,
                    0 // INSTANT!
            ));
        }
    }

    private void spawnPrismShatterShockwave(class_243 pos) {
        // Shards, glitter and core start around centerPos, 2 units above pos, while the rays start
        // 0.1 above pos. The timing runs core at tick 0, shards 0..18, glitter 5..19 and rays
        // 15..31.
        class_243 centerPos = pos.method_1031(0, 2.0, 0);

        // 1. GLOWING PRISM SHARDS BURSTING FROM THE CENTER
        int numShards = 150;
        for (int i = 0; i < numShards; i++) {
            double angle = random.nextDouble() * Math.PI * 2;
            // verticalAngle covers -0.3*PI..0.7*PI, and its sine is positive exactly when the
            // random draw exceeds 0.3, so about 70% of shards start upward. Above 0.5*PI the
            // cosine turns negative, which only reverses the horizontal direction chosen by angle.
            double verticalAngle = (random.nextDouble() - 0.3) * Math.PI; // Mostly upward

            double speed = 0.5 + random.nextDouble() * 0.6;

            class_243 velocity = new class_243(
                    Math.cos(angle) * Math.cos(verticalAngle) * speed,
                    Math.sin(verticalAngle) * speed,
                    Math.sin(angle) * Math.cos(verticalAngle) * speed
            );

            // delay = i / 8 spreads the 150 shards over ticks 0..18.
            particles.add(new ShockwaveParticle(
                    centerPos,
                    velocity,
                    ShockwaveType.PRISM_SHARD,
                    i / 8 // Quick succession
            ));
        }

        // 2. RADIATING PRISM RAYS AFTER IMPACT
        int numGroundRays = 8;
        int particlesPerRay = 50;

        // Builds 8 rays of 50, 400 in all, fired along exact angles. Speed rises from 0.7 at i = 0
        // to 1.19 at i = 49, and delay 15 + i/3 gives 15..31, so the faster particles of each ray
        // leave last.
        for (int ray = 0; ray < numGroundRays; ray++) {
            double rayAngle = (ray / (double) numGroundRays) * Math.PI * 2;

            for (int i = 0; i < particlesPerRay; i++) {
                double progress = i / (double) particlesPerRay;
                double speed = 0.7 + progress * 0.5;

                class_243 velocity = new class_243(
                        Math.cos(rayAngle) * speed,
                        0.05,
                        Math.sin(rayAngle) * speed
                );

                particles.add(new ShockwaveParticle(
                        pos.method_1031(0, 0.1, 0),
                        velocity,
                        ShockwaveType.PRISM_RAY,
                        15 + (i / 3) // After shards arrive
                ));
            }
        }

        // 3. GLITTERING PRISM DUST CLOUD
        int numGlitterParticles = 100;
        // Spawns 100 glitter particles in a cylinder of radius 3 reaching 0..4 units above
        // centerPos, which is 2..6 above pos. They fall at 0.1..0.2 per tick and wait delays of
        // 5..19 ticks.
        for (int i = 0; i < numGlitterParticles; i++) {
            double angle = random.nextDouble() * Math.PI * 2;
            double distance = random.nextDouble() * 3.0;
            double height = random.nextDouble() * 4.0;

            class_243 startPos = centerPos.method_1031(
                    Math.cos(angle) * distance,
                    height,
                    Math.sin(angle) * distance
            );

            // Slow sparkly fall
            class_243 velocity = new class_243(
                    (random.nextDouble() - 0.5) * 0.15,
                    -0.1 - random.nextDouble() * 0.1,
                    (random.nextDouble() - 0.5) * 0.15
            );

            particles.add(new ShockwaveParticle(
                    startPos,
                    velocity,
                    ShockwaveType.PRISM_GLITTER,
                    5 + random.nextInt(15) // Mixed timing for sparkle effect
            ));
        }

        // 4. CORE BURST (instant white flash)
        int numCoreParticles = 40;
        // Spawns 40 core particles at delay 0, with speed 0.3..0.5 and rise 0.2..0.4. They are
        // drawn with the same burst shape as VORTEX_CORE.
        for (int i = 0; i < numCoreParticles; i++) {
            double angle = (i / (double) numCoreParticles) * Math.PI * 2;
            double speed = 0.3 + random.nextDouble() * 0.2;

            class_243 velocity = new class_243(
                    Math.cos(angle) * speed,
                    0.2 + random.nextDouble() * 0.2,
                    Math.sin(angle) * speed
            );

            particles.add(new ShockwaveParticle(
                    centerPos,
                    velocity,
                    ShockwaveType.PRISM_CORE,
                    0 // INSTANT!
            ));
        }
    }

    private void renderParticles(WorldRenderContext context) {
        // Returns early when no particles are live or client.field_1724 is null. Particles keep
        // ticking and expiring meanwhile, because the tick handler does not check either
        // condition.
        if (particles.isEmpty()) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        class_4587 poseStack = new class_4587();
        // All particles for the frame write into this one buffer, obtained once from
        // context.consumers() for the type returned by class_1921.method_23593(), so every shape
        // method writes vertices for that same type.
        class_4597 bufferSource = context.consumers();
        class_1921 renderType = class_1921.method_23593();

        class_4588 buffer = bufferSource.method_73477(renderType);
        // Read once per frame and passed to every render call, where it is combined with each
        // particle's pos by method_1020 before the pose offset is applied.
        class_243 camera = mc.field_1773.method_19418().method_19326();

        poseStack.method_22903();
        for (ShockwaveParticle particle : particles) {
            particle.render(poseStack, buffer, camera);
        }
        poseStack.method_22909();
    }

    /**
     * Has 21 constants, more than the eleven styles, because several styles spawn more than one
     * kind of element; the meteor style, for example, uses METEOR_FALLING, METEOR_IMPACT_RING and
     * METEOR_SMALL. The constant alone selects a particle's lifetime and size range in the
     * constructor, its velocity rule in tick, and its color and shape in render.
     */
    enum ShockwaveType {
        BLUE_CIRCLE,
        RED_SPIRAL,
        GREEN_HEXAGON,
        PURPLE_STARBURST,
        ORANGE_LIGHTNING,
        CYAN_WAVE,
        YELLOW_POTION,
        YELLOW_POTION_BUBBLE,
        METEOR_FALLING,
        METEOR_IMPACT_RING,
        METEOR_SMALL,
        VORTEX_INWARD,
        VORTEX_OUTWARD,
        VORTEX_CORE,
        BLOSSOM_PETAL,
        BLOSSOM_FALLING,
        BLOSSOM_FLASH,
        PRISM_SHARD,
        PRISM_RAY,
        PRISM_GLITTER,
        PRISM_CORE
    }
    /**
     * Holds one element's position, velocity and age. pos and velocity are replaced with new
     * values every tick, while type, size and maxAge are fixed at construction.
     */
    private static class ShockwaveParticle {
        private class_243 pos;
        private class_243 velocity;
        /**
         * Negative while waiting: the four-argument constructor stores -spawnDelay, and tick
         * counts up from there. maxAge counts only the visible part, so a delay of 20 with maxAge
         * 40 ends the particle 60 ticks after the spawn.
         */
        private int age;
        private final int maxAge;
        private final float size;
        private final ShockwaveType type;

        public ShockwaveParticle(class_243 pos, class_243 velocity, ShockwaveType type) {
            // Delay 0 means the particle moves on its first tick.
            this(pos, velocity, type, 0);
        }

        public ShockwaveParticle(class_243 pos, class_243 velocity, ShockwaveType type, int spawnDelay) {
            this.pos = pos;
            this.velocity = velocity;
            this.age = -spawnDelay;
            this.type = type;

            // Chooses lifetime and size per type from random ranges. nextInt(n) yields 0..n-1, so
            // 40 + nextInt(20) gives 40..59. The seven types not named here (BLUE_CIRCLE through
            // CYAN_WAVE, plus YELLOW_POTION) fall to the final branch, which gives 35..49 ticks
            // and size 0.4..0.7.
            if (type == ShockwaveType.YELLOW_POTION_BUBBLE) {
                this.maxAge = 40 + random.nextInt(20); // Longer lifetime
                this.size = 0.8f + random.nextFloat() * 0.6f; // Bigger
            } else if (type == ShockwaveType.METEOR_FALLING || type == ShockwaveType.METEOR_SMALL) {
                this.maxAge = 30 + random.nextInt(15);
                this.size = 0.5f + random.nextFloat() * 0.4f;
            } else if (type == ShockwaveType.METEOR_IMPACT_RING) {
                this.maxAge = 35 + random.nextInt(15);
                this.size = 0.4f + random.nextFloat() * 0.3f;
            }
            else if (type == ShockwaveType.VORTEX_INWARD || type == ShockwaveType.VORTEX_OUTWARD) {
                this.maxAge = 45 + random.nextInt(15);
                this.size = 0.35f + random.nextFloat() * 0.25f;
            }
            else if (type == ShockwaveType.VORTEX_CORE) {
                this.maxAge = 25 + random.nextInt(10);
                this.size = 0.5f + random.nextFloat() * 0.3f;
            }
            else if (type == ShockwaveType.BLOSSOM_PETAL || type == ShockwaveType.BLOSSOM_FALLING) {
                this.maxAge = 60 + random.nextInt(25); // Long lifetime
                this.size = 0.45f + random.nextFloat() * 0.3f;
            }
            else if (type == ShockwaveType.BLOSSOM_FLASH) {
                this.maxAge = 20 + random.nextInt(10); // Quick flash
                this.size = 0.6f + random.nextFloat() * 0.4f;
            }
            else if (type == ShockwaveType.PRISM_SHARD) {
                this.maxAge = 50 + random.nextInt(20); // Long sparkly lifetime
                this.size = 0.4f + random.nextFloat() * 0.3f;
            }
            else if (type == ShockwaveType.PRISM_RAY) {
                this.maxAge = 40 + random.nextInt(15);
                this.size = 0.35f + random.nextFloat() * 0.25f;
            }
            else if (type == ShockwaveType.PRISM_GLITTER) {
                this.maxAge = 45 + random.nextInt(20);
                this.size = 0.25f + random.nextFloat() * 0.2f;
            }
            else if (type == ShockwaveType.PRISM_CORE) {
                this.maxAge = 30 + random.nextInt(15);
                this.size = 0.5f + random.nextFloat() * 0.3f;
            }
            else {
                this.maxAge = 35 + random.nextInt(15);
                this.size = 0.4f + random.nextFloat() * 0.3f;
            }
        }

        public void tick() {
            this.age++;

            // Counting happens before this check, so delay d first moves on tick d when d is at
            // least 1. With delay 3, ticks 1 and 2 leave age at -2 and -1, and on tick 3 age
            // reaches 0 and the particle moves. Delays 0 and 1 both move on the first tick.
            if (this.age < 0) return;

            // Position always advances by the velocity from before this tick's change. The
            // branches below only alter the velocity used on the next tick.
            this.pos = this.pos.method_1019(this.velocity);

            if (this.type == ShockwaveType.YELLOW_POTION_BUBBLE) {
                // Bubbles rise and slow down
                this.velocity = this.velocity.method_18805(0.96, 0.92, 0.96);
                // Slight downward drag as they rise
                this.velocity = this.velocity.method_1031(0, -0.02, 0);
            } else if (this.type == ShockwaveType.METEOR_FALLING || this.type == ShockwaveType.METEOR_SMALL) {
                // Vertical speed drops by 0.04 each tick and horizontal speed grows 2% each tick,
                // so a meteor speeds up until maxAge ends it. Nothing checks the ground or the
                // target.
                this.velocity = this.velocity.method_1031(0, -0.04, 0);
                this.velocity = this.velocity.method_18805(1.02, 1.0, 1.02);
            } else if (this.type == ShockwaveType.METEOR_IMPACT_RING) {
                // Uses the same factors as PRISM_CORE and the final else branch; a ring particle
                // launched at 0.7 stops within 0.7/0.08 = 8.75 units.
                this.velocity = this.velocity.method_18805(0.92, 0.88, 0.92);
            }
            else if (this.type == ShockwaveType.VORTEX_INWARD) {
                // Accelerate towards center
                this.velocity = this.velocity.method_18805(1.04, 1.0, 1.04);
            } else if (this.type == ShockwaveType.VORTEX_OUTWARD) {
                // Slow down as they spread
                this.velocity = this.velocity.method_18805(0.94, 0.92, 0.94);
            } else if (this.type == ShockwaveType.VORTEX_CORE) {
                // Quick slowdown
                this.velocity = this.velocity.method_18805(0.9, 0.88, 0.9);
            }
            else if (this.type == ShockwaveType.BLOSSOM_PETAL) {
                // Gentle float and fall
                this.velocity = this.velocity.method_18805(0.88, 0.85, 0.88);
                // Applied after the 0.85 scale, so vertical speed settles at -0.015/0.15 = -0.1
                // per tick. The initial 0.08 lift therefore turns into a slow fall.
                this.velocity = this.velocity.method_1031(0, -0.015, 0); // Slow drift down
            } else if (this.type == ShockwaveType.BLOSSOM_FALLING) {
                // Graceful descent
                this.velocity = this.velocity.method_18805(0.98, 0.96, 0.98);
                // Adds a fresh random horizontal nudge of up to 0.005 either way each tick and a
                // fixed -0.005 vertical. With the 0.96 scale the vertical speed settles at
                // -0.005/0.04 = -0.125, so an initial -0.2 becomes -0.197 after one tick and slows
                // toward -0.125.
                this.velocity = this.velocity.method_1031(
                        (random.nextDouble() - 0.5) * 0.01, // Slight drift
                        -0.005,
                        (random.nextDouble() - 0.5) * 0.01
                );
            } else if (this.type == ShockwaveType.BLOSSOM_FLASH) {
                // Quick slowdown
                this.velocity = this.velocity.method_18805(0.88, 0.85, 0.88);
            }
            else if (this.type == ShockwaveType.PRISM_SHARD) {
                this.velocity = this.velocity.method_18805(0.96, 0.94, 0.96);
                // Drag comes first, then gravity: a vertical speed of 0.5 becomes 0.5*0.94 - 0.03
                // = 0.44, and the speed settles at -0.03/0.06 = -0.5 per tick.
                this.velocity = this.velocity.method_1031(0, -0.03, 0); // Shards fall with gravity
            } else if (this.type == ShockwaveType.PRISM_RAY) {
                // Drag of 0.9 caps horizontal reach at speed/0.1, which is 7 units for the slowest
                // ray particle and about 11.9 for the fastest.
                this.velocity = this.velocity.method_18805(0.9, 0.88, 0.9);
            } else if (this.type == ShockwaveType.PRISM_GLITTER) {
                // Slow gentle sparkly float
                this.velocity = this.velocity.method_18805(0.97, 0.95, 0.97);
                // Adds only horizontal nudges of up to 0.004 either way. With no vertical term the
                // fall decays by 0.95 each tick, so a particle starting at -0.2 falls less than
                // 0.2/0.05 = 4 units in total.
                this.velocity = this.velocity.method_1031(
                        (random.nextDouble() - 0.5) * 0.008, // Tiny sparkle drift
                        0,
                        (random.nextDouble() - 0.5) * 0.008
                );
            } else if (this.type == ShockwaveType.PRISM_CORE) {
                this.velocity = this.velocity.method_18805(0.92, 0.88, 0.92);
            }
            else {
                // Applies to the seven types with no branch of their own. Horizontal reach is the
                // initial speed divided by 0.08; the Sea Wave's 0.8, for example, gives a limit of
                // 10.
                this.velocity = this.velocity.method_18805(0.92, 0.88, 0.92);
            }
        }

        public boolean isDead() {
            // Compares only against maxAge, so a waiting particle, whose age is negative, is never
            // dead.
            return this.age >= this.maxAge;
        }

        public void render(class_4587 poseStack, class_4588 buffer, class_243 camera) {
            // A waiting particle stays in the list but adds no vertices.
            if (this.age < 0) return;

            // ageRatio is 0 at the first visible tick and stays below 1 on every drawn tick, since
            // removal at age == maxAge happens before any render. Age 20 of maxAge 40 gives 0.5,
            // so BLUE_CIRCLE gets g = 0.7 and the default alpha (1 - 0.5)*0.9 = 0.45.
            float ageRatio = this.age / (float) this.maxAge;
            float r, g, b, alpha;

            // This default alpha is kept only by the cases that do not assign their own. The
            // meteor, vortex, blossom and prism cases below overwrite it.
            alpha = (1.0f - ageRatio) * 0.9f;

            switch (this.type) {
                case BLUE_CIRCLE:
                    r = 0.1f;
                    g = 0.6f + ageRatio * 0.2f;
                    b = 1.0f;
                    break;
                case RED_SPIRAL:
                    r = 1.0f;
                    g = 0.1f + ageRatio * 0.2f;
                    b = 0.1f;
                    break;
                case GREEN_HEXAGON:
                    r = 0.1f;
                    g = 1.0f;
                    b = 0.3f + ageRatio * 0.2f;
                    break;
                case PURPLE_STARBURST:
                    r = 0.8f + ageRatio * 0.2f;
                    g = 0.1f;
                    b = 1.0f;
                    break;
                case ORANGE_LIGHTNING:
                    r = 1.0f;
                    g = 0.5f + ageRatio * 0.2f;
                    b = 0.0f;
                    break;
                case CYAN_WAVE:
                    r = 0.0f;
                    g = 0.9f + ageRatio * 0.1f;
                    b = 1.0f;
                    break;
                case YELLOW_POTION:
                case YELLOW_POTION_BUBBLE:
                    r = 1.0f;
                    g = 0.9f + ageRatio * 0.1f;
                    b = 0.1f;
                    break;
                case METEOR_FALLING:
                case METEOR_SMALL:
                    r = 1.0f;
                    // Green falls from 0.7 toward 0.4 over the life, and alpha starts at a full
                    // 1.0 rather than the 0.9 default.
                    g = 0.4f + (1.0f - ageRatio) * 0.3f;
                    b = 0.0f;
                    alpha = (1.0f - ageRatio) * 1.0f;
                    break;
                case METEOR_IMPACT_RING:
                    r = 0.8f;
                    g = 0.5f;
                    b = 0.2f;
                    alpha = (1.0f - ageRatio) * 0.85f;
                    break;
                case VORTEX_INWARD:
                    r = 0.0f;
                    g = 0.7f + ageRatio * 0.2f;
                    b = 1.0f;
                    alpha = (1.0f - ageRatio) * 0.9f;
                    break;
                case VORTEX_OUTWARD:
                    r = 0.6f + (1.0f - ageRatio) * 0.4f;
                    g = 0.9f + (1.0f - ageRatio) * 0.1f;
                    b = 1.0f;
                    alpha = (1.0f - ageRatio) * 1.0f;
                    break;
                case VORTEX_CORE:
                    r = 1.0f;
                    g = 1.0f;
                    b = 1.0f;
                    // Alpha falls only to 1 - 0.7 = 0.3 rather than to zero, so the core is still
                    // clearly visible in its last tick before removal; PRISM_CORE below does the
                    // same with a floor of 0.4.
                    alpha = (1.0f - ageRatio * 0.7f) * 1.0f;
                    break;
                case BLOSSOM_PETAL:
                case BLOSSOM_FALLING:
                    r = 1.0f;
                    g = 0.7f + ageRatio * 0.1f;
                    b = 0.85f + ageRatio * 0.1f;
                    alpha = (1.0f - ageRatio) * 0.9f;
                    break;
                case BLOSSOM_FLASH:
                    r = 1.0f;
                    g = 0.9f + (1.0f - ageRatio) * 0.1f;
                    b = 0.95f;
                    alpha = (1.0f - ageRatio) * 1.0f;
                    break;
                case PRISM_SHARD:
                    // hue cycles every 20 ticks (age*0.05 mod 1) regardless of maxAge and picks
                    // one of three color segments. At age 10, hue 0.5 takes the middle branch: r =
                    // 0.8 - 0.17*2 = 0.46, g = 0.9 + 0.17*0.3, about 0.95, and b = 1.
                    float hue = (this.age * 0.05f) % 1.0f;
                    if (hue < 0.33f) {
                        r = 1.0f;
                        g = 0.3f + hue * 2;
                        b = 0.8f;
                    } else if (hue < 0.66f) {
                        r = 0.8f - (hue - 0.33f) * 2;
                        g = 0.9f + (hue - 0.33f) * 0.3f;
                        b = 1.0f;
                    } else {
                        r = 1.0f;
                        g = 0.8f - (hue - 0.66f) * 1.5f;
                        b = 1.0f - (hue - 0.66f) * 0.7f;
                    }
                    alpha = (1.0f - ageRatio) * 0.95f;
                    break;
                case PRISM_RAY:
                    // cycle repeats every 10 ticks; at age 5, cycle 0.5 gives r = 0.75 and g = 0.8
                    // + sin(0.5*PI)*0.2 = 1.0.
                    float cycle = (this.age * 0.1f) % 1.0f;
                    r = 0.5f + cycle * 0.5f;
                    g = 0.8f + (float) Math.sin(cycle * Math.PI) * 0.2f;
                    b = 1.0f;
                    alpha = (1.0f - ageRatio) * 0.9f;
                    break;
                case PRISM_GLITTER:
                    // shimmer swings between 0.4 and 1.0 with sin(age*0.4), a period of about 15.7
                    // ticks, independent of ageRatio.
                    float shimmer = (float) Math.sin(this.age * 0.4f) * 0.3f + 0.7f;
                    r = shimmer;
                    g = shimmer * 0.9f;
                    b = 1.0f;
                    alpha = (1.0f - ageRatio) * 0.85f;
                    break;
                case PRISM_CORE:
                    r = 1.0f;
                    g = 1.0f;
                    b = 1.0f;
                    alpha = (1.0f - ageRatio * 0.6f) * 1.0f;
                    break;
                // Every one of the 21 constants has its own case above, so no current type reaches
                // this branch. Java still needs it for r, g and b to be definitely assigned, and a
                // new constant without a case would be drawn white with the default alpha.
                default:
                    r = 1.0f;
                    g = 1.0f;
                    b = 1.0f;
                    break;
            }

            // The method_22903 call here is matched by method_22909 at the end of this method.
            // Every path past the delay check therefore calls both, just as renderParticles
            // brackets the whole loop.
            class_243 renderPos = pos.method_1020(camera);
            poseStack.method_22903();
            poseStack.method_22904(renderPos.field_1352, renderPos.field_1351, renderPos.field_1350);
            Matrix4f matrix = poseStack.method_23760().method_23761();

            // The base size scales from 1.2 times size at ageRatio 0 to just above 0.8 times at
            // the end; size 0.5 at ageRatio 0.5 gives 0.5. The four checks below replace it for
            // specific types, and no type matches more than one of them.
            float s = this.size * (1.2f - ageRatio * 0.4f);

            // Animate meteors - they should maintain size or grow slightly
            if (this.type == ShockwaveType.METEOR_FALLING || this.type == ShockwaveType.METEOR_SMALL) {
                // Meteor size grows from 1.0 to nearly 1.3 times. METEOR_SMALL is then scaled by
                // 0.7 again in the shape switch.
                s = this.size * (1.0f + ageRatio * 0.3f); // Grow slightly as they approach
            }

            // Animate vortex core - shrinks quickly
            if (this.type == ShockwaveType.VORTEX_CORE) {
                // The core starts at 1.5 times its size and ends near 0.7 times.
                s = this.size * (1.5f - ageRatio * 0.8f);
            }

            if (this.type == ShockwaveType.BLOSSOM_FALLING) {
                // Falling petals pulse by 15% either way with sin(age*0.3), a period of about 21
                // ticks, instead of shrinking.
                s = this.size * (1.0f + (float) Math.sin(this.age * 0.3) * 0.15f);
            }

            // Prism glitter pulses
            if (this.type == ShockwaveType.PRISM_GLITTER) {
                // Glitter swings between 0.4 and 1.2 times its size with sin(age*0.5), so mid-life
                // it can be smaller than when it appeared.
                s = this.size * (0.8f + (float) Math.sin(this.age * 0.5f) * 0.4f);
            }

            // Each type maps to one shape method, and several share one; BLUE_CIRCLE,
            // YELLOW_POTION, METEOR_IMPACT_RING and BLOSSOM_FLASH all use renderCircleShape. This
            // switch has no default, so a type without a case here would add no vertices.
            switch (this.type) {
                case BLUE_CIRCLE:
                    renderCircleShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case RED_SPIRAL:
                    renderDiamondShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case GREEN_HEXAGON:
                    renderSquareShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case PURPLE_STARBURST:
                    renderStarShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case ORANGE_LIGHTNING:
                    renderLightningShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case CYAN_WAVE:
                    renderWaveShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case YELLOW_POTION:
                    renderCircleShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case YELLOW_POTION_BUBBLE:
                    renderBubbleShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case METEOR_FALLING:
                    renderCometTailShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case METEOR_IMPACT_RING:
                    renderCircleShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case METEOR_SMALL:
                    renderCometTailShape(buffer, matrix, s * 0.7f, r, g, b, alpha);
                    break;
                case VORTEX_INWARD:
                    renderSpiralShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case VORTEX_OUTWARD:
                    renderArmShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case VORTEX_CORE:
                    renderBurstShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case BLOSSOM_PETAL:
                    renderPetalShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case BLOSSOM_FALLING:
                    renderPetalShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case BLOSSOM_FLASH:
                    renderCircleShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case PRISM_SHARD:
                    renderShardShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case PRISM_RAY:
                    renderRayShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case PRISM_GLITTER:
                    renderGlitterShape(buffer, matrix, s, r, g, b, alpha);
                    break;
                case PRISM_CORE:
                    renderBurstShape(buffer, matrix, s, r, g, b, alpha);
                    break;
            }

            poseStack.method_22909();
        }

        /**
         * Writes three squares of half-width s centered on the particle, one in each plane where
         * one coordinate is 0, as 12 vertices in corner order. Every shape method in this class
         * writes vertices in groups of four, each tagged with the matrix and a color.
         */
        private void renderCircleShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s, 0.0f, -s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s, 0.0f,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s, 0.0f,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s, 0.0f, -s).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, -s, -s, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s,  s, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s,  s, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s, -s, 0.0f).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, 0.0f, -s, -s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f, -s,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f,  s,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f,  s, -s).method_22915(r, g, b, alpha);
        }

        /**
         * Writes two rhombi with tips at distance s on the axes, one flat (middle coordinate 0)
         * and one upright (last coordinate 0), sharing the same two points on the first axis.
         */
        private void renderDiamondShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, 0.0f, 0.0f, -s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s, 0.0f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f, 0.0f, s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, s, 0.0f, 0.0f).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, 0.0f, -s, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s, 0.0f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f, s, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, s, 0.0f, 0.0f).method_22915(r, g, b, alpha);
        }

        /**
         * Writes a single flat square 1.5 times wider than s, so GREEN_HEXAGON particles write 4
         * vertices where the circle writes 12.
         */
        private void renderSquareShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            float s2 = s * 1.5f;
            buffer.method_22918(matrix, -s2, 0.0f, -s2).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s2, 0.0f,  s2).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s2, 0.0f,  s2).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s2, 0.0f, -s2).method_22915(r, g, b, alpha);
        }

        /**
         * Writes eight flat vertices alternating between tips 1.5*s out along the axes and inner
         * points 0.3*s out on the diagonals. Together the two groups of four outline a
         * four-pointed star.
         */
        private void renderStarShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, 0.0f, 0.0f, -s * 1.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.3f, 0.0f, -s * 0.3f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 1.5f, 0.0f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.3f, 0.0f, s * 0.3f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f, 0.0f, s * 1.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, s * 0.3f, 0.0f, s * 0.3f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, s * 1.5f, 0.0f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, s * 0.3f, 0.0f, -s * 0.3f).method_22915(r, g, b, alpha);
        }

        /**
         * Writes one flat, lopsided quad whose long side spans 2*s, reaching -0.8*s on one side
         * but only 0.2*s on the other.
         */
        private void renderLightningShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s * 0.2f, 0.0f, -s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.8f, 0.0f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.2f, 0.0f, s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, s * 0.2f, 0.0f, 0.0f).method_22915(r, g, b, alpha);
        }

        /**
         * Writes one flat trapezoid 2.4*s wide on its back edge and s wide on its front edge,
         * spanning s in depth.
         */
        private void renderWaveShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s * 1.2f, 0.0f, -s * 0.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.5f, 0.0f,  s * 0.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.5f, 0.0f,  s * 0.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 1.2f, 0.0f, -s * 0.5f).method_22915(r, g, b, alpha);
        }

        /**
         * Uses the same three planes as renderCircleShape plus a fourth, smaller upright square at
         * 0.7*s. The flat square keeps full alpha, the two other axis planes get 0.8 of it and the
         * small square 0.6.
         */
        private void renderBubbleShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s, 0.0f, -s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s, 0.0f,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s, 0.0f,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s, 0.0f, -s).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, -s, -s, 0.0f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix, -s,  s, 0.0f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix,  s,  s, 0.0f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix,  s, -s, 0.0f).method_22915(r, g, b, alpha * 0.8f);

            buffer.method_22918(matrix, 0.0f, -s, -s).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix, 0.0f, -s,  s).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix, 0.0f,  s,  s).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix, 0.0f,  s, -s).method_22915(r, g, b, alpha * 0.8f);

            buffer.method_22918(matrix, -s * 0.7f, -s * 0.7f, 0.0f).method_22915(r, g, b, alpha * 0.6f);
            buffer.method_22918(matrix, -s * 0.7f,  s * 0.7f, 0.0f).method_22915(r, g, b, alpha * 0.6f);
            buffer.method_22918(matrix,  s * 0.7f,  s * 0.7f, 0.0f).method_22915(r, g, b, alpha * 0.6f);
            buffer.method_22918(matrix,  s * 0.7f, -s * 0.7f, 0.0f).method_22915(r, g, b, alpha * 0.6f);
        }

        /**
         * Writes a front square at depth 1.5*s and two stretched quads that run back to depth
         * -2*s, where the far corners take 0.7 of green and half the alpha. It ends with a fixed
         * (1, 1, 0.8) square at 1.2*s. Nothing in render uses velocity, so this long axis keeps
         * the same direction whichever way the meteor travels.
         */
        private void renderCometTailShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s * 0.5f, -s * 0.5f, s * 1.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.5f,  s * 0.5f, s * 1.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.5f,  s * 0.5f, s * 1.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.5f, -s * 0.5f, s * 1.5f).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, -s * 0.8f, -s * 0.3f, -s * 2.0f).method_22915(r, g * 0.7f, b, alpha * 0.5f);
            buffer.method_22918(matrix, -s * 0.8f,  s * 0.3f, s * 1.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.8f,  s * 0.3f, s * 1.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.8f, -s * 0.3f, -s * 2.0f).method_22915(r, g * 0.7f, b, alpha * 0.5f);

            buffer.method_22918(matrix, -s * 0.3f, -s * 0.8f, -s * 2.0f).method_22915(r, g * 0.7f, b, alpha * 0.5f);
            buffer.method_22918(matrix, -s * 0.3f,  s * 0.8f, s * 1.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.3f,  s * 0.8f, s * 1.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.3f, -s * 0.8f, -s * 2.0f).method_22915(r, g * 0.7f, b, alpha * 0.5f);

            buffer.method_22918(matrix, -s * 0.3f, -s * 0.3f, s * 1.2f).method_22915(1.0f, 1.0f, 0.8f, alpha);
            buffer.method_22918(matrix, -s * 0.3f,  s * 0.3f, s * 1.2f).method_22915(1.0f, 1.0f, 0.8f, alpha);
            buffer.method_22918(matrix,  s * 0.3f,  s * 0.3f, s * 1.2f).method_22915(1.0f, 1.0f, 0.8f, alpha);
            buffer.method_22918(matrix,  s * 0.3f, -s * 0.3f, s * 1.2f).method_22915(1.0f, 1.0f, 0.8f, alpha);
        }

        /**
         * Writes two quads. The first spans 2.6*s with corners at differing heights and depths;
         * the second lies in the plane where the last coordinate is 0 and is drawn at 0.7 alpha.
         */
        private void renderSpiralShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s * 1.3f, -s * 0.4f, -s * 0.6f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.8f,  s * 0.6f, -s * 0.3f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.8f,  s * 0.6f,  s * 0.3f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 1.3f, -s * 0.4f,  s * 0.6f).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, -s * 0.5f, -s * 0.8f, 0.0f).method_22915(r, g, b, alpha * 0.7f);
            buffer.method_22918(matrix, -s * 0.3f,  s * 0.9f, 0.0f).method_22915(r, g, b, alpha * 0.7f);
            buffer.method_22918(matrix,  s * 0.3f,  s * 0.9f, 0.0f).method_22915(r, g, b, alpha * 0.7f);
            buffer.method_22918(matrix,  s * 0.5f, -s * 0.8f, 0.0f).method_22915(r, g, b, alpha * 0.7f);
        }

        /**
         * Writes two quads in the plane where the last coordinate is 0, forming a cross. The far
         * tips, 2*s out, are dimmed to 0.6 and 0.5 of alpha.
         */
        private void renderArmShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s * 2.0f, -s * 0.3f, 0.0f).method_22915(r, g, b, alpha * 0.6f);
            buffer.method_22918(matrix, -s * 0.5f,  s * 0.3f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.5f,  s * 0.3f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 2.0f, -s * 0.3f, 0.0f).method_22915(r, g, b, alpha * 0.6f);

            buffer.method_22918(matrix, -s * 0.3f, -s * 2.0f, 0.0f).method_22915(r, g, b, alpha * 0.5f);
            buffer.method_22918(matrix, -s * 0.3f,  s * 0.5f, 0.0f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix,  s * 0.3f,  s * 0.5f, 0.0f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix,  s * 0.3f, -s * 2.0f, 0.0f).method_22915(r, g, b, alpha * 0.5f);
        }

        /**
         * Uses the same three axis-plane squares as renderCircleShape in a different order, plus a
         * slanted square at 0.5*s that is always white whatever r, g and b are. Both callers,
         * VORTEX_CORE and PRISM_CORE, pass white anyway.
         */
        private void renderBurstShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s, 0.0f, -s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s, 0.0f,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s, 0.0f,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s, 0.0f, -s).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, 0.0f, -s, -s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f, -s,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f,  s,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f,  s, -s).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, -s, -s, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s,  s, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s,  s, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s, -s, 0.0f).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, -s * 0.5f, -s * 0.5f, -s * 0.5f).method_22915(1.0f, 1.0f, 1.0f, alpha);
            buffer.method_22918(matrix, -s * 0.5f,  s * 0.5f,  s * 0.5f).method_22915(1.0f, 1.0f, 1.0f, alpha);
            buffer.method_22918(matrix,  s * 0.5f,  s * 0.5f,  s * 0.5f).method_22915(1.0f, 1.0f, 1.0f, alpha);
            buffer.method_22918(matrix,  s * 0.5f, -s * 0.5f, -s * 0.5f).method_22915(1.0f, 1.0f, 1.0f, alpha);
        }

        /**
         * Writes four groups: the main flat outline 1.6*s wide, a small notch near the back at 0.9
         * alpha, a tilted layer at 0.7 alpha, and a small strip. The strip's two back corners use
         * a fixed (1, 0.85, 0.95) color at 0.8 alpha instead of the passed color.
         */
        private void renderPetalShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s * 0.8f, 0.0f, -s * 0.4f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.3f, 0.0f,  s * 1.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.3f, 0.0f,  s * 1.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.8f, 0.0f, -s * 0.4f).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, -s * 0.2f, 0.0f, -s * 0.6f).method_22915(r, g, b, alpha * 0.9f);
            buffer.method_22918(matrix, -s * 0.1f, 0.0f, -s * 0.3f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.1f, 0.0f, -s * 0.3f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.2f, 0.0f, -s * 0.6f).method_22915(r, g, b, alpha * 0.9f);

            buffer.method_22918(matrix, -s * 0.4f, -s * 0.2f, 0.0f).method_22915(r, g, b, alpha * 0.7f);
            buffer.method_22918(matrix, -s * 0.2f,  s * 0.2f,  s * 0.5f).method_22915(r, g, b, alpha * 0.7f);
            buffer.method_22918(matrix,  s * 0.2f,  s * 0.2f,  s * 0.5f).method_22915(r, g, b, alpha * 0.7f);
            buffer.method_22918(matrix,  s * 0.4f, -s * 0.2f, 0.0f).method_22915(r, g, b, alpha * 0.7f);

            buffer.method_22918(matrix, -s * 0.15f, 0.0f, s * 0.2f).method_22915(1.0f, 0.85f, 0.95f, alpha * 0.8f);
            buffer.method_22918(matrix, -s * 0.15f, 0.0f, s * 0.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.15f, 0.0f, s * 0.5f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.15f, 0.0f, s * 0.2f).method_22915(1.0f, 0.85f, 0.95f, alpha * 0.8f);
        }

        /**
         * Writes three groups that share an apex 1.5*s high over base points 0.4 to 0.6*s out. The
         * apex comes first in the first two groups and last in the third, and that third group's
         * base corners use 0.8 alpha.
         */
        private void renderShardShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, 0.0f, s * 1.5f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.4f, 0.0f, -s * 0.4f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f, 0.0f, s * 0.6f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, s * 0.4f, 0.0f, -s * 0.4f).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, 0.0f, s * 1.5f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.6f, 0.0f, 0.0f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.4f, 0.0f, -s * 0.4f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, 0.0f, 0.0f, s * 0.6f).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, 0.0f, 0.0f, s * 0.6f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix, s * 0.4f, 0.0f, -s * 0.4f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix, s * 0.6f, 0.0f, 0.0f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix, 0.0f, s * 1.5f, 0.0f).method_22915(r, g, b, alpha);
        }

        /**
         * Writes a flat quad stretched to 5*s with its ends at 0.4 alpha, plus a small upright
         * quad at 0.6 to 0.8 alpha.
         */
        private void renderRayShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s * 2.5f, 0.0f, -s * 0.2f).method_22915(r, g, b, alpha * 0.4f);
            buffer.method_22918(matrix, -s * 0.3f, 0.0f,  s * 0.2f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.3f, 0.0f,  s * 0.2f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 2.5f, 0.0f, -s * 0.2f).method_22915(r, g, b, alpha * 0.4f);

            buffer.method_22918(matrix, -s * 0.2f, -s * 0.5f, 0.0f).method_22915(r, g, b, alpha * 0.6f);
            buffer.method_22918(matrix, -s * 0.2f,  s * 0.5f, 0.0f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix,  s * 0.2f,  s * 0.5f, 0.0f).method_22915(r, g, b, alpha * 0.8f);
            buffer.method_22918(matrix,  s * 0.2f, -s * 0.5f, 0.0f).method_22915(r, g, b, alpha * 0.6f);
        }

        /**
         * Writes a flat quad and an upright one at 0.7 alpha, each 2*s across in its long
         * direction and 0.6*s at its narrow ends.
         */
        private void renderGlitterShape(class_4588 buffer, Matrix4f matrix, float s, float r, float g, float b, float alpha) {
            buffer.method_22918(matrix, -s, 0.0f, -s * 0.3f).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix, -s * 0.3f, 0.0f,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s * 0.3f, 0.0f,  s).method_22915(r, g, b, alpha);
            buffer.method_22918(matrix,  s, 0.0f, -s * 0.3f).method_22915(r, g, b, alpha);

            buffer.method_22918(matrix, -s * 0.3f, -s, 0.0f).method_22915(r, g, b, alpha * 0.7f);
            buffer.method_22918(matrix, -s * 0.3f,  s, 0.0f).method_22915(r, g, b, alpha * 0.7f);
            buffer.method_22918(matrix,  s * 0.3f,  s, 0.0f).method_22915(r, g, b, alpha * 0.7f);
            buffer.method_22918(matrix,  s * 0.3f, -s, 0.0f).method_22915(r, g, b, alpha * 0.7f);
        }
    }
}
