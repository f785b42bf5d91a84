// Stand-in for the game; rarity is the renderer's.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public static final Map<ResourceLocation, Item> BY_ID = new HashMap<>();
    final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
        // An item without an id is accepted here; Minecraft throws when the id is not set.
        if (properties.id != null) {
            BY_ID.put(properties.id.location(), this);
        }
    }

    public ResourceLocation getId() { return properties.id.location(); }
    public String getDescriptionId() { return properties.prefix + "." + getId().namespace() + "." + getId().path(); }
    public Item asItem() { return this; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) { }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public enum TooltipContext { EMPTY }

    public static class Properties {
        ResourceKey<Item> id;
        int maxStackSize = 64;
        int maxDamage;
        String prefix = "item";

        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return stacksTo(1); }
        public Properties rarity(Rarity rarity) { return this; }
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties useBlockDescriptionPrefix() { prefix = "block"; return this; }
    }
}
