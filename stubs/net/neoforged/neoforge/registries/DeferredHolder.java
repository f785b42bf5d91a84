// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DeferredHolder<R, T extends R> implements Supplier<T>, ItemLike {
    ResourceKey<R> key;
    Function<ResourceKey<R>, T> factory;
    private T value;

    void bind() { value = factory.apply(key); }

    public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + key.location()); }

    public Item asItem() { return ((ItemLike) get()).asItem(); }
}
