/*
 * Declares the four geode items through one deferred item register, which register attaches to the
 * mod event bus. Each is a GeodeItem that stacks to 16 with common rarity, and the items differ
 * only in their tier string.
 */
package com.quasano.geodesplus.item;

import com.quasano.geodesplus.item.custom.GeodeItem;

import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("geodesplus");

    /**
     * The tier string becomes the loot table path suffix, e.g. stone resolves to
     * geodesplus:geodes/geode_tier_stone, and it also picks the particles and sound used in
     * GeodeItem.
     */
    public static final DeferredItem<GeodeItem> STONE_GEODE = ITEMS.registerItem("stone_geode", properties -> new GeodeItem(properties.stacksTo(16).rarity(Rarity.COMMON), "stone"));
    public static final DeferredItem<GeodeItem> DEEPSLATE_GEODE = ITEMS.registerItem("deepslate_geode", properties -> new GeodeItem(properties.stacksTo(16).rarity(Rarity.COMMON), "deepslate"));
    public static final DeferredItem<GeodeItem> SANDSTONE_GEODE = ITEMS.registerItem("sandstone_geode", properties -> new GeodeItem(properties.stacksTo(16).rarity(Rarity.COMMON), "sandstone"));
    public static final DeferredItem<GeodeItem> NETHERRACK_GEODE = ITEMS.registerItem("netherrack_geode", properties -> new GeodeItem(properties.stacksTo(16).rarity(Rarity.COMMON), "netherrack"));


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
