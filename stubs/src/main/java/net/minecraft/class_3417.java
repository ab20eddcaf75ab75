// Stand-in for Minecraft's SoundEvents (class_3417): not Minecraft, only the sound Mace Smash Effect plays.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15152 =
            new class_6880.class_6883<>(new class_3414("entity.generic.explode"));
}
