package net.ralsalia.matmos;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.resources.ResourceKey;
import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.StandInHost;

/**
 * The mod booted once in the stand-in host, and the scenes the tests play in.
 */
public final class TestGame {
	public interface Procedure {
		void execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}

	public static void boot() throws Exception {
		StandInHost.boot(Files.createTempDirectory("matmos"));
	}

	// Loads config/matmos_config.toml holding these lines under [Gamplay]; the other keys take their defaults.
	public static void config(String lines) throws Exception {
		Path dir = Files.createTempDirectory("config");
		Files.writeString(dir.resolve("matmos_config.toml"), "[Gamplay]\n" + lines + "\n");
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, dir);
	}

	// A new world of one biome with the default config and a grass block at (0, 63, 0) to stand on.
	public static ServerLevel world(ResourceKey<Level> dimension, String biome, float temperature, long dayTime) throws Exception {
		boot();
		config("");
		ServerLevel level = StandInHost.newWorld(dimension);
		level.setBiome(biome, temperature);
		level.setDayTime(dayTime);
		level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.GRASS_BLOCK.defaultBlockState());
		return level;
	}

	public static ServerPlayer login() {
		return StandInHost.login(0.5, 64, 0.5);
	}

	public static Player client() {
		return Minecraft.getInstance().player;
	}

	// Calls the procedure for the player 200 times and gives the paths of the events its level played.
	public static Set<String> play(Procedure procedure, Player player) {
		player.level().sounds.clear();
		for (int i = 0; i < 200; i++)
			procedure.execute(player.level(), player.getX(), player.getY(), player.getZ(), player);
		return player.level().sounds.stream().map(sound -> sound.event().path()).collect(Collectors.toSet());
	}
}
