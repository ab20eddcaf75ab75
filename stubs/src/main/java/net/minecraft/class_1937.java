// Stand-in for Minecraft's World (class_1937): not Minecraft; a played sound is printed.
package net.minecraft;

import static net.minecraft.client.main.Main.num;

public class class_1937 {
    public void method_60511(class_1297 source, double x, double y, double z, class_6880<class_3414> sound,
                             class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound.value() + " " + category + " at " + num(x) + " " + num(y) + " " + num(z)
                + " volume " + num(volume) + " pitch " + num(pitch));
    }
}
