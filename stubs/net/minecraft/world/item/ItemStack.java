// Stand-in for the game.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return isEmpty() ? null : item; }
    public int getCount() { return count; }
    public int getMaxStackSize() { return item.properties.maxStackSize; }
    public int getDamageValue() { return damage; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }

    public boolean is(TagKey<Item> tag) {
        Map<?, List<?>> json = ResourceManager.readJson("data/" + tag.location().namespace() + "/tags/item/" + tag.location().path() + ".json", Map.class);
        // Only literal ids match; the game also resolves #tag entries.
        return json != null && !isEmpty() && item.properties.id != null && json.get("values").contains(item.getId().toString());
    }

    public void hurtAndBreak(int amount, Player player, EquipmentSlot slot) {
        // Adds damage to any item; the game skips items without durability.
        damage += amount;
        if (item.properties.maxDamage > 0 && damage >= item.properties.maxDamage) {
            shrink(1);
        }
    }
}
