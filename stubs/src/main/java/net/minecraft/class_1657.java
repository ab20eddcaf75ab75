// Stand-in for Minecraft's PlayerEntity (class_1657): not Minecraft. Its attack deals no damage; messages are printed.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(double x, double y, double z) {
        super(x, y, z, 1.8f);
    }

    public void method_7324(class_1297 target) {
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
    }
}
