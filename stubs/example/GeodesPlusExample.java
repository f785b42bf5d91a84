// Stand-in for the game: it loads the mod and plays a player.
package example;

import static net.minecraft.world.InteractionHand.*;

import com.quasano.geodesplus.GeodesPlus;
import com.quasano.geodesplus.item.ModCreativeModeTabs;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.RegisterEvent;

public class GeodesPlusExample {
    private static final ServerLevel LEVEL = new ServerLevel();
    private static final Player PLAYER = new Player();
    private static final ItemStack PICKAXE = new ItemStack(new PickaxeItem(new Item.Properties().durability(250)));

    public static void loadMod() {
        IEventBus modBus = BusBuilder.builder().build();
        new GeodesPlus(modBus);
        // Blocks are posted before items because each block item's factory reads its block, which
        // throws while unbound; the game fires a RegisterEvent for every registry, not only these
        // three.
        modBus.post(new RegisterEvent(Registries.BLOCK));
        modBus.post(new RegisterEvent(Registries.ITEM));
        modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
    }

    public static void main(String[] args) {
        loadMod();
        CreativeModeTab tab = ModCreativeModeTabs.GEODES_PLUS_TAB.get();
        System.out.println(tab.getDisplayName().getString() + ": " + names(tab.getDisplayItems()));
        Item geode = Item.BY_ID.get(new ResourceLocation("geodesplus", args[0]));
        PLAYER.inventory.set(0, new ItemStack(geode, Integer.parseInt(args[1])));
        for (boolean shift : new boolean[] {false, true}) {
            List<Component> tooltip = new ArrayList<>();
            Screen.shiftDown = shift;
            geode.appendHoverText(PLAYER.inventory.get(0), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            System.out.println("Tooltip, shift " + (shift ? "down: " : "up: ") + tooltip.get(0).getString());
        }
        BlockPos stonecutter = new BlockPos(0, 64, 1);
        LEVEL.setBlockAndUpdate(stonecutter, Blocks.STONECUTTER.defaultBlockState());
        report("Stonecutter", geode.useOn(new UseOnContext(LEVEL, PLAYER, MAIN_HAND, stonecutter)));
        report("Empty off hand", geode.use(LEVEL, PLAYER, MAIN_HAND));
        PLAYER.offhand = PICKAXE;
        report("Iron pickaxe in the off hand", geode.use(LEVEL, PLAYER, MAIN_HAND));
    }

    private static void report(String action, InteractionResult result) {
        System.out.println(action + ": " + result + "\n  inventory " + names(PLAYER.inventory) + ", dropped " + names(PLAYER.dropped) + ", XP " + PLAYER.totalExperience
                + ", pickaxe damage " + PICKAXE.getDamageValue() + "\n  " + LEVEL.particles.size() + " of " + new HashSet<>(LEVEL.particles) + "\n  sounds " + LEVEL.sounds);
        LEVEL.particles.clear();
        LEVEL.sounds.clear();
    }

    private static List<String> names(List<ItemStack> stacks) {
        return stacks.stream().filter(stack -> !stack.isEmpty()).map(stack -> stack.getCount() + " " + stack.getHoverName().getString()).toList();
    }
}
