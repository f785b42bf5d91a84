// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    public Item item;
    private final ResourceKey<Block> id;

    public Block(Properties properties) { id = properties.id; }

    public BlockState defaultBlockState() { return new BlockState(this); }
    /**
     * Gives the field its block item sets; the game looks the item up through Item.byBlock.
     */
    public Item asItem() { return item; }
    public String toString() { return id.location().toString(); }

    public static class Properties {
        private ResourceKey<Block> id;

        public static Properties of() { return new Properties(); }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
    }
}
