// Stand-in for Minecraft's LivingEntity (class_1309): not Minecraft; an entity with a main hand.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1799 mainHandStack = new class_1799(new class_1792());

    public class_1309(double x, double y, double z, float height) {
        super(x, y, z, height);
    }

    public class_1799 method_6047() {
        return mainHandStack;
    }
}
