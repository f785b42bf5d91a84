/*
 * Declares four plain nodule blocks in the geodesplus namespace, each paired with a simple block
 * item of the same name in the item register at creation, and lets the mod hook the block register
 * onto the event bus.
 */
package com.quasano.geodesplus.block;

import com.quasano.geodesplus.item.ModItems;

import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("geodesplus");

    public static final DeferredBlock<Block> STONE_NODULE = registerBlock("stone_nodule");
    public static final DeferredBlock<Block> DEEPSLATE_NODULE = registerBlock("deepslate_nodule");
    public static final DeferredBlock<Block> SANDSTONE_NODULE = registerBlock("sandstone_nodule");
    public static final DeferredBlock<Block> NETHERRACK_NODULE = registerBlock("netherrack_nodule");

    private static DeferredBlock<Block> registerBlock(String name) {
        // The block item is built from the block itself, so the block registry's event must be
        // handled before the item registry's, or reading the unbound block would fail.
        DeferredBlock<Block> block = BLOCKS.registerSimpleBlock(name, Block.Properties.of());
        ModItems.ITEMS.registerSimpleBlockItem(block);
        return block;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
