// Stand-in for the game.
package net.minecraft.sounds;

public enum SoundEvents {
    UI_STONECUTTER_TAKE_RESULT, STONE_BREAK, DEEPSLATE_BREAK, NETHERRACK_BREAK
}
