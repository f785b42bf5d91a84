// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<Registry<T>> registryKey;
    private final String namespace;
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();

    DeferredRegister(ResourceKey<Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<I> supplier) { return add(new DeferredHolder<>(), name, key -> supplier.get()); }

    <I extends T, H extends DeferredHolder<T, I>> H add(H holder, String name, Function<ResourceKey<T>, I> factory) {
        // A repeated name is kept here; NeoForge throws on a duplicate registration.
        holder.key = new ResourceKey<>(new ResourceLocation(namespace, name));
        holder.factory = factory;
        entries.add(holder);
        return holder;
    }

    public void register(IEventBus bus) {
        // A second call adds another listener here; NeoForge refuses a second bus.
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registryKey.equals(registryKey)) {
                entries.forEach(DeferredHolder::bind);
            }
        });
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, I> func) {
            return add(new DeferredItem<>(), name, key -> func.apply(new Item.Properties().setId(key)));
        }

        public DeferredItem<Item> registerSimpleBlockItem(DeferredBlock<?> block) {
            // Builds a plain Item and stores it on the block; NeoForge builds a BlockItem for the
            // block.
            return registerItem(block.key.location().path(), properties -> block.get().item = new Item(properties.useBlockDescriptionPrefix()));
        }
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) { super(Registries.BLOCK, namespace); }

        public DeferredBlock<Block> registerSimpleBlock(String name, Block.Properties properties) {
            return add(new DeferredBlock<>(), name, key -> new Block(properties.setId(key)));
        }
    }
}
