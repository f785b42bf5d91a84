// Stand-in for the game.
package net.minecraft.network.chat;

import java.util.Map;
import net.minecraft.server.packs.resources.ResourceManager;

public record Component(String key) {
    public static Component translatable(String key) { return new Component(key); }

    public String getString() {
        // A key without a dot throws here; the game shows a missing key as it is.
        Map<String, String> lang = ResourceManager.readJson("assets/" + key.split("\\.")[1] + "/lang/en_us.json", Map.class);
        return lang == null ? key : lang.getOrDefault(key, key);
    }
}
