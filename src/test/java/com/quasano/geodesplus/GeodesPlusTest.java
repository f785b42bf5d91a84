/*
 * Loads the mod once for the whole class, then checks the creative tab's listing, the geode
 * tooltip, and cracking a geode either by using it on a stonecutter or by using it with a pickaxe
 * in the off hand. Each test gets a fresh level and player, because JUnit builds a new instance
 * per test. The hold helper places the stonecutter and puts two geodes of one tier in slot 0. The
 * crack helper uses that item on the stonecutter, and assertCracked checks everything one
 * successful crack must leave behind.
 */
package com.quasano.geodesplus;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quasano.geodesplus.item.*;
import com.quasano.geodesplus.item.custom.GeodeItem;
import example.GeodesPlusExample;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class GeodesPlusTest {
    private static final BlockPos STONECUTTER = new BlockPos(0, 64, 1);
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player();

    @BeforeAll
    static void loadMod() {
        // Registration must run before any test reads a ModItems or ModCreativeModeTabs holder,
        // since an unbound holder throws.
        GeodesPlusExample.loadMod();
    }

    private Item hold(String tier) {
        level.setBlockAndUpdate(STONECUTTER, Blocks.STONECUTTER.defaultBlockState());
        // The tier names the item, e.g. "deepslate" gives geodesplus:deepslate_geode; a count of 2
        // lets assertCracked see that exactly one was used.
        player.inventory.set(0, new ItemStack(Item.BY_ID.get(new ResourceLocation("geodesplus", tier + "_geode")), 2));
        return player.inventory.get(0).getItem();
    }

    private InteractionResult crack(Item geode, Level level) {
        return geode.useOn(new UseOnContext(level, player, MAIN_HAND, STONECUTTER));
    }

    private void assertCracked(String tier, String particleBlock) {
        // The table is parsed as a plain map and printed, so the check only needs the loot item's
        // id to appear as some name= entry; the trailing comma stops an id from matching a longer
        // id it prefixes.
        String table = ResourceManager.readJson("data/geodesplus/loot_table/geodes/geode_tier_" + tier + ".json", Map.class).toString();
        // Loot is expected in slot 1, the first empty slot after the geodes in slot 0.
        assertTrue(table.contains("name=" + player.inventory.get(1).getItem().getId() + ","));
        assertEquals(1, player.inventory.get(0).getCount());
        assertEquals(1, player.totalExperience);
        // Exactly ten block particles of the tier's block, e.g. the sandstone tier shows
        // smooth_sandstone.
        assertEquals(Collections.nCopies(10, "BlockParticleOption[type=BLOCK, state=BlockState[block=minecraft:" + particleBlock + "]]").toString(), level.particles.toString());
    }

    @Test
    void creativeTabShowsTheGeodesAndNodulesByName() {
        CreativeModeTab tab = ModCreativeModeTabs.GEODES_PLUS_TAB.get();
        assertEquals("Geodes Plus", tab.getDisplayName().getString());
        // The geodes come first and the nodules after, each in the order the tab adds them, with
        // names from the en_us lang file.
        assertEquals(List.of("Stone Geode", "Deepslate Geode", "Sandstone Geode", "Netherrack Geode", "Stone Nodule", "Deepslate Nodule", "Sandstone Nodule", "Netherrack Nodule"),
                tab.getDisplayItems().stream().map(stack -> stack.getHoverName().getString()).toList());
    }

    @Test
    void tooltipTellsHowToCrackAGeodeWhileShiftIsDown() {
        List<Component> tooltip = new ArrayList<>();
        // Both calls append to one list, so this assumes the shift-up call adds exactly one line
        // and index 1 is the first shift-down line.
        for (boolean shift : new boolean[] {false, true}) {
            Screen.shiftDown = shift;
            ModItems.STONE_GEODE.get().appendHoverText(null, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        }
        assertEquals("Hold Shift for more information", tooltip.get(0).getString());
        // The shift-down line must mention a stonecutter before a pickaxe.
        assertTrue(tooltip.get(1).getString().matches(".*stonecutter.*pickaxe.*"));
    }

    @ParameterizedTest
    @CsvSource({"stone, stone", "deepslate, deepslate", "sandstone, smooth_sandstone", "netherrack, netherrack"})
    void crackingOnAStonecutterGivesLootFromEachTiersTable(String tier, String particleBlock) {
        assertEquals(SUCCESS, crack(hold(tier), level));
        assertCracked(tier, particleBlock);
    }

    @Test
    void crackingWithAPickaxeInTheOffHandWearsIt() {
        player.offhand = new ItemStack(new PickaxeItem(new Item.Properties().durability(250)));
        // Plain use with no clicked block still cracks, because the off-hand pickaxe takes the
        // stonecutter's place and loses one point of durability.
        assertEquals(SUCCESS, hold("deepslate").use(level, player, MAIN_HAND));
        assertCracked("deepslate", "deepslate");
        assertEquals(1, player.offhand.getDamageValue());
    }

    @Test
    void nothingIsCrackedOffAStonecutterWithoutAPickaxeOnAClientOrWithoutALootTable() {
        Item geode = hold("stone");
        // A fresh level has no stonecutter at that position, so the same click fails.
        assertEquals(FAIL, crack(geode, new ServerLevel()));
        // With the off hand empty there is no pickaxe.
        assertEquals(FAIL, geode.use(level, player, MAIN_HAND));
        // On a client-side level both ways give PASS and do nothing.
        assertEquals(PASS, crack(geode, new Level(true)));
        assertEquals(PASS, geode.use(new Level(true), player, MAIN_HAND));
        // No loot table file exists for the granite tier, so even a proper stonecutter click
        // fails.
        assertEquals(FAIL, crack(new GeodeItem(new Item.Properties(), "granite"), level));
        // None of these attempts may award experience.
        assertEquals(0, player.totalExperience);
    }

    @Test
    void lootThatDoesNotFitIsDropped() {
        // Every slot gets a full 64-stack of an unrelated item, and hold then replaces slot 0 with
        // geodes, leaving no room for loot.
        Collections.fill(player.inventory, new ItemStack(new Item(new Item.Properties()), 64));
        assertEquals(SUCCESS, crack(hold("stone"), level));
        // Expects exactly one dropped stack, so the stone table must yield one stack per crack.
        assertEquals(1, player.dropped.size());
    }
}
