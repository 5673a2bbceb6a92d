// Stand-in for Minecraft 1.20.6 (not the game's code): weather and time of a level.
package net.minecraft.world.level.storage;

public class LevelData {
	public boolean raining;
	public boolean thundering;
	public long dayTime;

	public boolean isRaining() {
		return raining;
	}

	public boolean isThundering() {
		return thundering;
	}
}
