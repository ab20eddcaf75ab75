// Stand-in for Minecraft's Entity (class_1297): not Minecraft; a position, a height and a fall distance.
package net.minecraft;

public class class_1297 {
    public double field_6017;
    private final double x;
    private final double y;
    private final double z;
    private final float height;

    public class_1297(double x, double y, double z, float height) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.height = height;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_17682() {
        return height;
    }
}
