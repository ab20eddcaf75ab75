// Stand-in for Minecraft's InputUtil (class_3675): not Minecraft, only the key type Mace Smash Effect uses.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
