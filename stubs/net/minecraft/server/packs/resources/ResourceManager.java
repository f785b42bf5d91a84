// Stand-in for the game.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import java.io.*;

public class ResourceManager {
    public static <T> T readJson(String path, Class<T> type) {
        try (InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : new Gson().fromJson(new InputStreamReader(in), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
