// Stand-in for the game; a tab is its own builder, and its icon is the renderer's.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component title;
    private BiConsumer<Object, Consumer<ItemLike>> displayItems;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab title(Component title) { this.title = title; return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemLike>> displayItems) { this.displayItems = displayItems; return this; }
    public CreativeModeTab build() { return this; }
    public Component getDisplayName() { return title; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Rebuilt on each call with null parameters; the game passes display parameters and serves
        // the list made by buildContents.
        displayItems.accept(null, item -> items.add(new ItemStack(item)));
        if (items.stream().anyMatch(ItemStack::isEmpty)) {
            throw new IllegalArgumentException("Stack size must be exactly 1");
        }
        return items;
    }
}
