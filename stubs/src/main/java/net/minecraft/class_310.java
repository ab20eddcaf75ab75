// Stand-in for Minecraft's MinecraftClient (class_310): not Minecraft. A client already in a world,
// its player at 0 64 0 and the camera at the player's eyes (1.62 above the feet).
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724 = new class_746(0, 64, 0);
    public class_638 field_1687 = new class_638();
    public class_757 field_1773 = new class_757(new class_4184(new class_243(0, 64 + 1.62, 0)));

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
