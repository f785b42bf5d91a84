// Stand-in for the game.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public record LootParams(ServerLevel level) {
    public record Builder(ServerLevel level) {
        /**
         * The param set is ignored; the game's builder checks that its required parameters are
         * present.
         */
        public LootParams create(LootContextParamSets paramSet) { return new LootParams(level); }
    }
}
