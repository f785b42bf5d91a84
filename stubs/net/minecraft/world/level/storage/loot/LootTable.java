// Stand-in for the game; a minecraft: id gives the game's item.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public record LootTable(Pool... pools) {
    public static final LootTable EMPTY = new LootTable();

    public record Pool(int rolls, Entry... entries) { }

    public record Entry(String name, int weight) { }

    /**
     * Each roll picks one name by weight and yields one item; the game also applies conditions,
     * functions and ranged rolls.
     */
    public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
        ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
        for (Pool pool : pools) {
            List<String> names = new ArrayList<>();
            for (Entry entry : pool.entries) {
                names.addAll(Collections.nCopies(entry.weight, entry.name));
            }
            for (int roll = 0; roll < pool.rolls; roll++) {
                items.add(new ItemStack(item(names.get(params.level().random.nextInt(names.size())))));
            }
        }
        return items;
    }

    private static Item item(String name) {
        String[] parts = name.split(":");
        ResourceLocation id = new ResourceLocation(parts[0], parts[1]);
        Item item = Item.BY_ID.get(id);
        return item != null || !parts[0].equals("minecraft") ? Objects.requireNonNull(item, name) : new Item(new Item.Properties().setId(new ResourceKey<>(id)));
    }
}
