/*
 * Registers one creative inventory tab in the geodesplus namespace that lists the four geode items
 * followed by the four nodule blocks. The tab sits in a deferred register, so it is created only
 * once register hands that register to the mod event bus. Its icon and contents are lambdas that
 * run later, after the items and blocks exist.
 */
package com.quasano.geodesplus.item;

import com.quasano.geodesplus.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, "geodesplus");

    public static final Supplier<CreativeModeTab> GEODES_PLUS_TAB = CREATIVE_MODE_TAB.register("geodes_plus_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.STONE_GEODE.get()))
                    .title(Component.translatable("createivetab.geodesplus.geode_plus_tab"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Entries appear in the tab in the order they are accepted: geodes first,
                        // then nodules.
                        output.accept(ModItems.STONE_GEODE);
                        output.accept(ModItems.DEEPSLATE_GEODE);
                        output.accept(ModItems.SANDSTONE_GEODE);
                        output.accept(ModItems.NETHERRACK_GEODE);
                        output.accept(ModBlocks.STONE_NODULE);
                        output.accept(ModBlocks.DEEPSLATE_NODULE);
                        output.accept(ModBlocks.SANDSTONE_NODULE);
                        output.accept(ModBlocks.NETHERRACK_NODULE);
                    }).build());

    /**
     * Attaches the deferred register to the bus so the tab is created at registration time.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
