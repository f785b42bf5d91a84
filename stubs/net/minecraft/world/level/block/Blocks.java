// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block DEEPSLATE = register("deepslate");
    public static final Block SMOOTH_SANDSTONE = register("smooth_sandstone");
    public static final Block NETHERRACK = register("netherrack");
    public static final Block STONECUTTER = register("stonecutter");

    private static Block register(String name) {
        return new Block(Block.Properties.of().setId(new ResourceKey<>(new ResourceLocation("minecraft", name))));
    }
}
