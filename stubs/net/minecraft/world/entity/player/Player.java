// Stand-in for the game.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class Player {
    public final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> dropped = new ArrayList<>();
    public ItemStack offhand = ItemStack.EMPTY;
    public int totalExperience;
    private final Vec3 position = new Vec3(0.5, 64, 0.5);

    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public ItemStack getOffhandItem() { return offhand; }
    /**
     * The main hand is always slot 0 here; the game uses the selected hotbar slot.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.get(0) : offhand; }
    public void giveExperiencePoints(int points) { totalExperience += points; }
    /**
     * Only lists the stack; the game throws it into the world as an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }

    // Same-item stacks first, then empty slots; takes what fits out of the stack given, true when all of it went in.
    public boolean addItem(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < inventory.size() && !stack.isEmpty(); i++) {
                ItemStack slot = inventory.get(i);
                int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - slot.getCount());
                if (slot.getItem() == stack.getItem()) {
                    slot.grow(moved);
                } else if (pass == 1 && slot.isEmpty()) {
                    inventory.set(i, new ItemStack(stack.getItem(), moved));
                } else {
                    continue;
                }
                stack.shrink(moved);
            }
        }
        return stack.isEmpty();
    }
}
