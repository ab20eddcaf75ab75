// Stand-in for Fabric Loader (its launcher, Knot): not Fabric Loader. It reads a mod's fabric.mod.json, applies
// the mixin configs it names with the real Mixin library, and starts the stand-in game in a game class loader.
package standin.loader;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Knot {
    /** Made once a JVM; each start's new game class loader passes its classes through it again. */
    static IMixinTransformer transformer;

    private Knot() {
    }

    /** The start command: {@code java -jar <this jar> <mod jar or classes folder>}, commands on standard input. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        launch(Path.of(args[0]), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    public static void launch(Path mod, BufferedReader commands) throws Exception {
        URL game = Knot.class.getProtectionDomain().getCodeSource().getLocation();
        GameClassLoader loader = new GameClassLoader(new URL[] {mod.toUri().toURL(), game}, Knot.class.getClassLoader());
        URL metadata = loader.findResource("fabric.mod.json");
        if (metadata == null) {
            throw new IllegalArgumentException(mod + " holds no fabric.mod.json");
        }
        JsonObject json;
        try (Reader reader = new InputStreamReader(metadata.openStream(), StandardCharsets.UTF_8)) {
            json = new JsonParser().parse(reader).getAsJsonObject();
        }
        GameMixinService.gameLoader = loader;
        if (transformer == null) {
            MixinBootstrap.init();
            for (JsonElement config : json.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = ((GameMixinService) MixinService.getService()).createTransformer();
        }
        List<String> entrypoints = new ArrayList<>();
        for (JsonElement entrypoint : json.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            entrypoints.add(entrypoint.getAsString());
        }
        Class.forName("net.minecraft.client.main.Main", true, loader)
                .getMethod("run", String.class, List.class, BufferedReader.class)
                .invoke(null, json.get("id").getAsString(), entrypoints, commands);
    }
}
