// Stand-in for Fabric Loader's launcher: reads fabric.mod.json, boots the real Mixin, calls the entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Knot {
    private static MixinLoader loader;

    // Loads the mod once; its classes, and the game's, live in the returned loader
    public static synchronized MixinLoader load() throws Exception {
        if (loader != null) {
            return loader;
        }
        JsonObject mod;
        try (Reader in = new InputStreamReader(MixinLoader.PARENT.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        List<String> configs = new ArrayList<>();
        mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
        loader = new MixinLoader(configs);
        Thread.currentThread().setContextClassLoader(loader);
        for (String side : List.of("main", "client")) {
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                System.out.println("[Knot] Calling " + side + " entrypoint " + entrypoint.getAsString());
                Object instance = Class.forName(entrypoint.getAsString(), true, loader).getConstructor().newInstance();
                if (instance instanceof ModInitializer initializer) {
                    initializer.onInitialize();
                } else {
                    ((ClientModInitializer) instance).onInitializeClient();
                }
            }
        }
        return loader;
    }

    // Loads the mod, then runs the main of the class named by the first argument inside the same loader
    public static void main(String[] args) throws Exception {
        MixinLoader loader = load();
        if (args.length > 0) {
            Class.forName(args[0], true, loader).getMethod("main", String[].class)
                    .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        }
    }
}
