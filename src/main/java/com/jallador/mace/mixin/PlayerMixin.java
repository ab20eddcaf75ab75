/*
 * Before the player's method_7324 runs on a target, checks for a mace hit on a living entity after
 * a fall of at least 5.0 and, if so, writes a trigger flag and an effect position into static
 * fields on MaceSmashClient.
 */
package com.jallador.mace.mixin;

import com.jallador.mace.MaceSmashClient;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerMixin {

    /**
     * HEAD injection runs this before the method's own body, and the callback is never cancelled,
     * so the method always proceeds.
     */
    @Inject(method = "method_7324", at = @At("HEAD"))
    private void onAttack(class_1297 target, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class does not extend class_1657
        // itself.
        class_1657 player = (class_1657)(Object)this;

        // Holding a mace and hitting a living entity after a long enough fall
        if (player.method_6047().method_31574(class_1802.field_49814) && target instanceof class_1309) {
            // The check is inclusive, so a fall of exactly 5.0 triggers and 4.9 does not.
            if (MaceSmashClient.playerFallDistance >= 5.0) {
                // This code only ever sets the flag to true and never clears it.
                MaceSmashClient.shouldTriggerEffect = true;
                // Effect is centred at the middle of the target's body
                MaceSmashClient.effectPosition = new class_243(
                        target.method_23317(),
                        target.method_23318() + target.method_17682()/2,
                        target.method_23321()
                );

                System.out.println("=== MACE SMASH TRIGGERED! Fall distance: " + MaceSmashClient.playerFallDistance + " ===");
            }
        }
    }
}
