/*
 * Both helpers prefix the path with a slash, so callers give paths from the classpath root, such
 * as data/... or assets/....
 */
package com.lanlenor.mineralextra;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads the mod's data and assets from the classpath, where the game finds them.
 */
public final class GameData {
    /**
     * Fails the calling test, naming the path, when the resource is absent. The file's top level
     * must be a JSON object, and read errors are rethrown unchecked.
     */
    public static JsonObject json(String path) {
        try (InputStream in = GameData.class.getResourceAsStream("/" + path)) {
            assertNotNull(in, "missing " + path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean exists(String path) {
        return GameData.class.getResource("/" + path) != null;
    }
}
