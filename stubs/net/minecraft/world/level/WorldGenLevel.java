// Stand-in for Minecraft 1.20.6 (not the game's code): nothing here generates worlds, so nothing implements it.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface WorldGenLevel extends LevelAccessor {
	ServerLevel getLevel();
}
