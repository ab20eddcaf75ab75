// Stand-in for Minecraft's client main class: not Minecraft. It creates the client, calls the mod's client
// entrypoints, lists their key bindings, then runs the game on commands read one a line (see the README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Replaces the real client launch and render loop with a text-command simulation: it builds the
 * client, constructs and initializes each listed client entrypoint, and prints each registered key
 * binding under its en_us name. It then reads commands until input ends. Commands set the held
 * item or fall distance, attack a zombie or boat at given coordinates, press keys by character, or
 * run ticks. Each tick fires end-of-tick listeners, then after-entities render listeners with a
 * fresh Frame, which sums camera-offset vertex positions and reports their mean; the last frame is
 * printed. Malformed arguments and unknown commands print an error line, and reading continues.
 */
public final class Main {
    private Main() {
    }

    public static void run(String modId, List<String> entrypoints, BufferedReader commands) throws Exception {
        class_310 client = new class_310();
        for (String entrypoint : entrypoints) {
            ((ClientModInitializer) Class.forName(entrypoint, true, Main.class.getClassLoader())
                    .getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        Map<String, String> names = translations(modId);
        for (class_304 key : KeyBindingHelper.KEY_BINDINGS) {
            System.out.println("[key binding] " + names.getOrDefault(key.translationKey, key.translationKey)
                    + ": " + (char) key.code);
        }
        for (String line; (line = commands.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "hold" -> client.field_1724.mainHandStack =
                            new class_1799(words[1].equals("mace") ? class_1802.field_49814 : new class_1792());
                    case "fall" -> client.field_1724.field_6017 = Double.parseDouble(words[1]);
                    case "attack" -> client.field_1724.method_7324(entity(words));
                    case "key" -> press(Character.toUpperCase(words[1].charAt(0)));
                    case "tick" -> tick(client, words.length > 1 ? Integer.parseInt(words[1]) : 1);
                    case "" -> { }
                    default -> System.out.println("[error] unknown command: " + line);
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("[error] " + line + ": " + e.getMessage());
            }
        }
    }

    public static String num(double value) {
        return BigDecimal.valueOf(value).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static class_1297 entity(String[] words) {
        double x = Double.parseDouble(words[2]);
        double y = Double.parseDouble(words[3]);
        double z = Double.parseDouble(words[4]);
        return switch (words[1]) {
            case "zombie" -> new class_1309(x, y, z, 1.95f);
            case "boat" -> new class_1297(x, y, z, 0.5625f);
            default -> throw new IllegalArgumentException("no entity " + words[1]);
        };
    }

    private static void press(int code) {
        for (class_304 key : KeyBindingHelper.KEY_BINDINGS) {
            if (key.code == code) {
                key.press();
            }
        }
    }

    private static void tick(class_310 client, int ticks) {
        Frame frame = null;
        for (int i = 0; i < ticks; i++) {
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            Frame current = new Frame(client.field_1773.method_19418().method_19326());
            WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(() -> current);
            frame = current;
        }
        System.out.println("[frame] " + frame);
    }

    private static Map<String, String> translations(String modId) throws IOException {
        Map<String, String> names = new HashMap<>();
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (in != null) {
                new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(entry -> names.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
        return names;
    }

    /** One frame's vertex consumer: each vertex goes through its matrix and back to world coordinates. */
    private static final class Frame implements class_4597, class_4588 {
        private final class_243 camera;
        private class_1921 layer;
        private int vertices;
        private double x;
        private double y;
        private double z;

        Frame(class_243 camera) {
            this.camera = camera;
        }

        @Override
        public class_4588 method_73477(class_1921 layer) {
            this.layer = layer;
            return this;
        }

        @Override
        public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
            Vector3f vertex = matrix.transformPosition(x, y, z, new Vector3f());
            vertices++;
            this.x += camera.field_1352 + vertex.x;
            this.y += camera.field_1351 + vertex.y;
            this.z += camera.field_1350 + vertex.z;
            return this;
        }

        @Override
        public class_4588 method_22915(float red, float green, float blue, float alpha) {
            return this;
        }

        @Override
        public String toString() {
            return vertices == 0 ? "0 vertices" : vertices + " vertices in the " + layer + " layer, centred at "
                    + num(x / vertices) + " " + num(y / vertices) + " " + num(z / vertices);
        }
    }
}
