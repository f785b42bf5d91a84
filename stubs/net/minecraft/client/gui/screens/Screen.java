// Stand-in for the game.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    public static boolean shiftDown;

    /**
     * Returns a settable flag here, unlike Minecraft, which reads the keyboard.
     */
    public static boolean hasShiftDown() { return shiftDown; }
}
