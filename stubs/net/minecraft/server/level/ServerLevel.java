// Stand-in for Minecraft 1.20.6 (not the game's code): the server side of a dimension, which owns weather and time.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension, null);
	}

	public void setWeatherParameters(int clearTime, int weatherTime, boolean isRaining, boolean isThundering) {
		levelData.raining = isRaining;
		levelData.thundering = isThundering;
	}

	public void setDayTime(long time) {
		levelData.dayTime = time;
	}
}
