/*
 * Mod entry point: the constructor hooks the block, item and creative-tab registers onto the mod
 * event bus, so their entries are bound when registration events fire.
 */
package com.quasano.geodesplus;

import com.quasano.geodesplus.block.ModBlocks;
import com.quasano.geodesplus.item.ModCreativeModeTabs;
import com.quasano.geodesplus.item.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("geodesplus")
public class GeodesPlus {
    public GeodesPlus(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
