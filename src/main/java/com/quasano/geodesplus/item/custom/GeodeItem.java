/*
 * Implements a geode item that is cracked open for loot in one of two ways: using it on a
 * stonecutter block, or using it in the air while a pickaxe is held in the off hand. Both paths
 * act only on the server. Each builds a loot table key from the item's tier string, rolls that
 * table with empty context parameters, plays block particles and sounds matched to the tier,
 * consumes one geode, grants one experience point and hands the rolled stacks to the player. The
 * tier string is fixed per instance at construction and is the only state; spawnParticleExplosion
 * and isPickaxe are helpers shared by both paths.
 */
package com.quasano.geodesplus.item.custom;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Position;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.phys.Vec3;

public class GeodeItem extends Item {
    /**
     * Tier name such as stone or deepslate. It is appended to geodes/geode_tier_ to form the loot
     * table path and matched by the switch statements to choose visuals; any other value still
     * works for loot but gets the stone visuals.
     */
    private final String lootTableTier;

    public GeodeItem(Properties properties, String lootTableTier) {
        super(properties);
        this.lootTableTier = lootTableTier;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // Shift state is read from the client keyboard, so the tooltip switches between the
        // shift_down and shift_up translation keys while it is shown.
        if (Screen.hasShiftDown()) {
            tooltipComponents.add(Component.translatable("tooltip.geodesplus.geode.tooltip.shift_down"));
        } else {
            tooltipComponents.add(Component.translatable("tooltip.geodesplus.geode.tooltip.shift_up"));
        }

        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        // Centre of the clicked block, found by adding 0.5 to each integer block coordinate: block
        // (10, 64, -3) gives (10.5, 64.5, -2.5), so particles burst from the middle of the
        // stonecutter.
        Vec3 vec = new Vec3(pos.getX() + 0.5, pos.getY() + 0.5,pos.getZ() + 0.5);

        Player player = context.getPlayer();

        // On the client nothing happens and PASS is returned, so all loot rolling, item changes
        // and effects happen once, on the server.
        if (!level.isClientSide && level instanceof ServerLevel serverLevel) {
            ItemStack itemStack = player.getItemInHand(context.getHand());

            BlockState state = level.getBlockState(pos);



            // Only a stonecutter opens the geode; clicking any other block returns FAIL below
            // without consuming anything.
            if (state.is(Blocks.STONECUTTER)) {
                // Build the resource location
                ResourceLocation lootTableLocation = ResourceLocation.fromNamespaceAndPath("geodesplus", "geodes/geode_tier_" + lootTableTier);

                // Convert it to a ResourceKey - Loot Table Keys
                ResourceKey<LootTable> lootTableKey = ResourceKey.create(Registries.LOOT_TABLE, lootTableLocation);

                // Fetch the loot table from the server
                MinecraftServer server = serverLevel.getServer();
                // Loot tables come from the server's reloadable registries, so a data pack reload
                // changes the drops without a restart.
                LootTable lootTable = server.reloadableRegistries().getLootTable(lootTableKey);


                // A table that isn't found comes back as LootTable.EMPTY. In that case the geode
                // is kept and FAIL is returned, so a tier without a matching loot file gives a use
                // that does nothing.
                if (lootTable == LootTable.EMPTY) {
                    return InteractionResult.FAIL;
                } else {
                    // Generate loot using the loot table
                    LootParams lootParams =
                            new LootParams.Builder(serverLevel).create(LootContextParamSets.EMPTY);
                    ObjectArrayList<ItemStack> loot = lootTable.getRandomItems(lootParams);

                    // The stonecutter take-result sound plays at half volume for every tier,
                    // before the tier-specific break sound below.
                    serverLevel.playSound(null, pos.getX(), pos.getY(), pos.getZ(),
                            net.minecraft.sounds.SoundEvents.UI_STONECUTTER_TAKE_RESULT,
                            net.minecraft.sounds.SoundSource.BLOCKS,
                            0.5F, 1.0F);

                    // The cases differ only in the block whose texture the particles use and in
                    // the break sound. Sandstone uses smooth sandstone particles with the stone
                    // break sound, deepslate and netherrack use their own block and sound, and
                    // stone shares the stone particles and sound with any unknown tier.
                    switch (lootTableTier) {
                        case "sandstone":
                            // Smooth sandstone particles
                            BlockState blockStateSandstone = Blocks.SMOOTH_SANDSTONE.defaultBlockState();

                            BlockParticleOption particleSandstone = new BlockParticleOption(ParticleTypes.BLOCK, blockStateSandstone);
                            spawnParticleExplosion(serverLevel, vec, 10, particleSandstone);

                            serverLevel.playSound(null, pos.getX(), pos.getY(), pos.getZ(),
                                    net.minecraft.sounds.SoundEvents.STONE_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                            break;
                        case "stone":
                            // Stone particles
                            BlockState blockStateStone = Blocks.STONE.defaultBlockState();

                            BlockParticleOption particleStone = new BlockParticleOption(ParticleTypes.BLOCK, blockStateStone);
                            spawnParticleExplosion(serverLevel, vec, 10, particleStone);

                            serverLevel.playSound(null, pos.getX(), pos.getY(), pos.getZ(),
                                    net.minecraft.sounds.SoundEvents.STONE_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                            break;
                        case "deepslate":
                            // Deepslate particles
                            BlockState blockStateDeepslate = Blocks.DEEPSLATE.defaultBlockState();

                            BlockParticleOption particleDeepslate = new BlockParticleOption(ParticleTypes.BLOCK, blockStateDeepslate);
                            spawnParticleExplosion(serverLevel, vec, 10, particleDeepslate);

                            serverLevel.playSound(null, pos.getX(), pos.getY(), pos.getZ(),
                                    net.minecraft.sounds.SoundEvents.DEEPSLATE_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                            break;
                        case "netherrack":
                            // Netherrack particles
                            BlockState blockStateNetherrack = Blocks.NETHERRACK.defaultBlockState();

                            BlockParticleOption particleNetherrack = new BlockParticleOption(ParticleTypes.BLOCK, blockStateNetherrack);
                            spawnParticleExplosion(serverLevel, vec, 10, particleNetherrack);

                            serverLevel.playSound(null, pos.getX(), pos.getY(), pos.getZ(),
                                    net.minecraft.sounds.SoundEvents.NETHERRACK_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                            break;
                        // The four items registered in ModItems each use one of the named tiers,
                        // so this branch serves only other tier strings.
                        default:
                            // Default to stone particles
                            BlockState blockStateDefault = Blocks.STONE.defaultBlockState();

                            BlockParticleOption particleDefault = new BlockParticleOption(ParticleTypes.BLOCK, blockStateDefault);
                            spawnParticleExplosion(serverLevel, vec, 10, particleDefault);

                            serverLevel.playSound(null, pos.getX(), pos.getY(), pos.getZ(),
                                    net.minecraft.sounds.SoundEvents.STONE_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                    }

                    // Consumes one geode when loot successfully runs
                    itemStack.shrink(1);

                    // One experience point is granted per opened geode, whatever the tier or the
                    // size of the loot.
                    player.giveExperiencePoints(1);

                    // Each rolled stack is offered to the inventory; when addItem returns false,
                    // the player drops the stack into the world instead.
                    for (ItemStack item : loot) {
                        if (!player.addItem(item)) {
                            player.drop(item, false);
                        } else {
                            player.addItem(item);
                        }
                    }

                    return InteractionResult.SUCCESS;
                }
            }

            // Reached on the server when the clicked block is not a stonecutter.
            return InteractionResult.FAIL;
        }
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Same server-only guard as useOn; the client returns PASS.
        if (!level.isClientSide && level instanceof ServerLevel serverLevel) {
            ItemStack itemStack = player.getItemInHand(hand);
            // When the geode itself is held in the off hand, offHandStack is the geode, the
            // pickaxe test fails and FAIL is returned.
            ItemStack offHandStack = player.getOffhandItem();

            // Particles start one block above the player's feet: a player at (5, 70, 8) gets a
            // burst at (5, 71, 8).
            Vec3 vec = new Vec3(player.position().x, player.position().y + 1.0, player.position().z);

            // Without a pickaxe in the off hand, the geode is kept and FAIL is returned.
            if (isPickaxe(offHandStack)) {
                // Same key construction and EMPTY check as useOn, with the tier suffix giving e.g.
                // geodesplus:geodes/geode_tier_netherrack.
                ResourceLocation lootTableLocation = ResourceLocation.fromNamespaceAndPath("geodesplus", "geodes/geode_tier_" + lootTableTier);

                    // Convert it to a ResourceKey
                ResourceKey<LootTable> lootTableKey = ResourceKey.create(Registries.LOOT_TABLE, lootTableLocation);

                    // Fetch the loot table from the server
                MinecraftServer server = serverLevel.getServer();
                LootTable lootTable = server.reloadableRegistries().getLootTable(lootTableKey);

                if (lootTable == LootTable.EMPTY) {
                    return InteractionResult.FAIL;
                } else {
                        // Generate loot using the loot table
                    LootParams lootParams = new LootParams.Builder(serverLevel).create(LootContextParamSets.EMPTY);
                    ObjectArrayList<ItemStack> loot = lootTable.getRandomItems(lootParams);

                    switch (lootTableTier) {
                        case "sandstone":
                                // Smooth sandstone particles
                            BlockState blockStateSandstone = Blocks.SMOOTH_SANDSTONE.defaultBlockState();

                            BlockParticleOption particleSandstone = new BlockParticleOption(ParticleTypes.BLOCK, blockStateSandstone);
                            spawnParticleExplosion(serverLevel, vec, 10, particleSandstone);

                            // Sounds here are placed at the player rather than at a block, since
                            // no block was clicked.
                            serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                                    net.minecraft.sounds.SoundEvents.STONE_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                            break;
                        case "stone":
                                // Stone particles
                            BlockState blockStateStone = Blocks.STONE.defaultBlockState();

                            BlockParticleOption particleStone = new BlockParticleOption(ParticleTypes.BLOCK, blockStateStone);
                            spawnParticleExplosion(serverLevel, vec, 10, particleStone);

                            serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                                    net.minecraft.sounds.SoundEvents.STONE_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                            break;
                        case "deepslate":
                                // Deepslate particles
                            BlockState blockStateDeepslate = Blocks.DEEPSLATE.defaultBlockState();

                            BlockParticleOption particleDeepslate = new BlockParticleOption(ParticleTypes.BLOCK, blockStateDeepslate);
                            spawnParticleExplosion(serverLevel, vec, 10, particleDeepslate);

                            serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                                    net.minecraft.sounds.SoundEvents.DEEPSLATE_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                            break;
                        case "netherrack":
                                // Netherrack particles
                            BlockState blockStateNetherrack = Blocks.NETHERRACK.defaultBlockState();

                            BlockParticleOption particleNetherrack = new BlockParticleOption(ParticleTypes.BLOCK, blockStateNetherrack);
                            spawnParticleExplosion(serverLevel, vec, 10, particleNetherrack);

                            serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                                    net.minecraft.sounds.SoundEvents.NETHERRACK_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                            break;
                        default:
                                // Default to stone particles
                            BlockState blockStateDefault = Blocks.STONE.defaultBlockState();

                            BlockParticleOption particleDefault = new BlockParticleOption(ParticleTypes.BLOCK, blockStateDefault);
                            spawnParticleExplosion(serverLevel, vec, 10, particleDefault);

                            serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                                    net.minecraft.sounds.SoundEvents.STONE_BREAK,
                                    net.minecraft.sounds.SoundSource.BLOCKS,
                                    1.0F, 1.0F);
                    }

                    // Costs the off-hand pickaxe one point of durability, and hurtAndBreak breaks
                    // it when durability runs out. It runs only on the successful path, together
                    // with the geode shrink, so a failed use leaves both items untouched.
                    offHandStack.hurtAndBreak(1, player, EquipmentSlot.OFFHAND);

                        // Consumes one geode when loot successfully runs
                    itemStack.shrink(1);

                    // Same reward and inventory hand-off as the stonecutter path.
                    player.giveExperiencePoints(1);

                    for (ItemStack item : loot) {
                        if (!player.addItem(item)) {
                            player.drop(item, false);
                        } else {
                            player.addItem(item);
                        }
                    }

                    return InteractionResult.SUCCESS;
                }
            }
            return InteractionResult.FAIL;
        }
        return InteractionResult.PASS;
    }

    /**
     * The item tag geodesplus:pickaxes lets data packs mark extra items as geode openers beyond
     * the vanilla pickaxe tag.
     */
    public static final TagKey<Item> GEODESPLUS_PICKAXES =
            TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("geodesplus", "pickaxes"));

    private boolean isPickaxe(ItemStack stack) {
        // Any one of three checks is enough: vanilla's pickaxes item tag, this mod's pickaxes tag,
        // or the item being a PickaxeItem instance. An empty off hand matches none of them and
        // gives false.
        return stack.is(ItemTags.PICKAXES) || stack.is(GEODESPLUS_PICKAXES) || stack.getItem() instanceof PickaxeItem;
    }

    /**
     * Makes particleAmount separate sendParticles calls around pos so each particle gets its own
     * jitter; both use paths pass 10.
     */
    private void spawnParticleExplosion(ServerLevel level, Position pos, int particleAmount, ParticleOptions particleType) {
        if (level == null) {
            System.out.println("Invalid entity or level, skipping particle spawn.");
            return;
        }

        for (int i = 0; i < particleAmount; ++i) {
            // Math.random is in [0, 1), so x and z spread over [-0.3, 0.3) while y spans [-0.15,
            // 0.45), which biases the burst upward. A random value of 0.5 gives 0 for x and 0.15
            // for y.
            double randomXVelocity = Math.random() * 0.6 - 0.3;
            double randomYVelocity = Math.random() * 0.6 - 0.15;
            double randomZVelocity = Math.random() * 0.6 - 0.3;

            // Start points are jittered by up to 0.1 on each axis so the particles don't all spawn
            // from one point.
            double xOffset = Math.random() * 0.2 - 0.1;
            double yOffset = Math.random() * 0.2 - 0.1;
            double zOffset = Math.random() * 0.2 - 0.1;

            // Each call sends a count of 1 at the jittered point, with the three random values in
            // the spread arguments and 0.01 as the speed.
            level.sendParticles(particleType, pos.x() + xOffset, pos.y() + yOffset, pos.z() + zOffset, 1,
                    randomXVelocity, randomYVelocity, randomZVelocity, 0.01);
        }
    }


}
