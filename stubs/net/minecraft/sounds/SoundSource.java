// Stand-in for Minecraft 1.20.6 (not the game's code): only the categories the mod plays in.
package net.minecraft.sounds;

public enum SoundSource {
	AMBIENT, NEUTRAL
}
