package com.jallador.mace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import standin.loader.Knot;

/** Each test starts the stand-in game on the built mod (target/classes), types commands and reads what it prints. */
class MaceSmashTest {
    /**
     * One qualifying smash: mace in hand, a fall of 6 (above the 5 needed), one tick, then an
     * attack on a zombie at 3 64 0; callers append ticks to see frames after it.
     */
    private static final String SMASH = "hold mace\nfall 6\ntick\nattack zombie 3 64 0\n";

    private static String play(String commands) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush with UTF-8, so the § colour codes and ⚡ in action-bar lines come back intact
        // from toString below.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Knot.launch(Path.of("target/classes"), new BufferedReader(new StringReader(commands)));
        } finally {
            // Restored in finally so a launch that throws does not leave later tests printing into
            // this buffer.
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    private static List<String> frames(String printed) {
        return printed.lines().filter(line -> line.startsWith("[frame]")).toList();
    }

    @Test
    void loadsAsClientEntrypointWithItsKeyBinding() throws Exception {
        assertEquals("=== MACE SMASH EFFECT LOADED ===\n[key binding] Cycle Shockwave Type: B\n", play(""));
    }

    @Test
    void keyBCyclesElevenStylesBackToTheFirst() throws Exception {
        // Eleven presses in all: the first, handled by its own tick, moves to style 1; the final
        // tick handles the other ten, running 2 to 10 and wrapping back to 0 just before its empty
        // frame.
        String printed = play("key b\ntick\n" + "key b\n".repeat(10) + "tick\n");
        assertTrue(printed.contains("[action bar] §6⚡ Shockwave: §eCrimson Spiral\n=== Switched to shockwave type: 1 ===\n"));
        assertTrue(printed.endsWith("[action bar] §6⚡ Shockwave: §eSea Wave\n=== Switched to shockwave type: 0 ===\n"
                + "[frame] 0 vertices\n"), printed);
    }

    @Test
    void maceSmashPlaysSoundAndDrawsShockwaveAtTargetsMidBody() throws Exception {
        // The sound sits at 64 plus 0.975 on the target, and the first frame after the spawn holds
        // 3360 vertices.
        assertTrue(play(SMASH + "tick\n").endsWith("=== MACE SMASH TRIGGERED! Fall distance: 6.0 ===\n"
                + "[sound] entity.generic.explode players at 3 64.975 0 volume 2.5 pitch 0.5\n"
                + "=== SHOCKWAVE TYPE 0 SPAWNED ===\n"
                + "[frame] 3360 vertices in the lightning layer, centred at 3 65.125 0\n"));
    }

    @Test
    void smashNeedsMaceFallOfFiveAndLivingTarget() throws Exception {
        // Each script breaks one condition: a stick instead of the mace, a fall of 4.9, and a boat
        // as the target.
        for (String commands : List.of(SMASH.replace("mace", "stick"), SMASH.replace("fall 6", "fall 4.9"),
                SMASH.replace("zombie", "boat"))) {
            String printed = play(commands + "tick\n");
            assertFalse(printed.contains("TRIGGERED") || printed.contains("[sound]"), commands);
            // Index 1 is the frame of the appended tick after the attack; an empty frame shows
            // nothing was spawned.
            assertEquals("[frame] 0 vertices", frames(printed).get(1), commands);
        }
        // A fall of exactly 5 still triggers, so the limit is inclusive; the message appears on
        // the attack, so no extra tick is needed.
        assertTrue(play(SMASH.replace("fall 6", "fall 5")).contains("=== MACE SMASH TRIGGERED! Fall distance: 5.0 ==="));
    }

    @Test
    void eachOfTheElevenStylesSpawnsItsOwnPattern() throws Exception {
        Set<String> firstFrames = new HashSet<>();
        for (int style = 0; style < 11; style++) {
            // The style presses come before the smash and are taken by its first tick, so style n
            // is active when the attack lands.
            String printed = play("key b\n".repeat(style) + SMASH + "tick\n");
            // The first frame after the spawn line must start with a non-zero count, so the style
            // drew something.
            Matcher spawned = Pattern.compile("=== SHOCKWAVE TYPE " + style + " SPAWNED ===\n(\\[frame] [1-9].*)\n")
                    .matcher(printed);
            assertTrue(spawned.find(), printed);
            firstFrames.add(spawned.group(1));
        }
        // Eleven different frame lines mean no two styles give the same count and centre.
        assertEquals(11, firstFrames.size(), firstFrames.toString());
    }

    @Test
    void particlesMoveAgeAndDie() throws Exception {
        List<String> frames = frames(play(SMASH + "tick\ntick\ntick 40\ntick 100\n"));
        // Index 2 is the second tick after the smash; the centre rose from 65.125 to 65.169, so
        // the particles moved.
        assertEquals("[frame] 3360 vertices in the lightning layer, centred at 3 65.169 0", frames.get(2));
        // The count is the second word of a line such as "[frame] N vertices ...".
        int alive = Integer.parseInt(frames.get(3).split(" ")[1]);
        assertTrue(alive > 0 && alive < 3360, frames.get(3));
        // After 100 more ticks every particle has died.
        assertEquals("[frame] 0 vertices", frames.get(4));
    }
}
