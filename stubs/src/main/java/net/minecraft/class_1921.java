// Stand-in for Minecraft's RenderLayer (class_1921): not Minecraft; a named layer.
package net.minecraft;

public class class_1921 {
    private static final class_1921 LIGHTNING = new class_1921("lightning");

    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23593() {
        return LIGHTNING;
    }

    @Override
    public String toString() {
        return name;
    }
}
