// Stand-in for the game.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.storage.loot.LootTable;

public class MinecraftServer {
    public MinecraftServer reloadableRegistries() { return this; }

    public LootTable getLootTable(ResourceKey<LootTable> key) {
        // Parsed from the classpath on each call; the game returns tables loaded at data reload.
        LootTable table = ResourceManager.readJson("data/" + key.location().namespace() + "/loot_table/" + key.location().path() + ".json", LootTable.class);
        return table == null ? LootTable.EMPTY : table;
    }
}
