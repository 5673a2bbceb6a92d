// Stand-in for Minecraft 1.20.6 (not the game's code).
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
