// Stand-in for Minecraft's KeyBinding (class_304): not Minecraft, only the members Mace Smash Effect uses,
// and what the stand-in's game loop needs to list and press it.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public void press() {
        timesPressed++;
    }

    public record class_11900(String id) {
        public static final class_11900 field_62556 = new class_11900("misc");
    }
}
