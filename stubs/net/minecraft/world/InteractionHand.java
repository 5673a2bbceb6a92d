// Stand-in for Minecraft 1.20.6 (not the game's code): only the hand the scenes fill.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
