// Stand-in for Minecraft 1.20.6 (not the game's code): one dimension, server or client side. The client level of a
// single-player game mirrors the server's blocks, biome, weather and time; each side records the sounds it plays.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_end"));
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final Level server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final LevelData levelData = new LevelData();
	private Holder<Biome> biome = new Holder<>(new ResourceLocation("plains"), new Biome(0.8F));

	// A client level is made from the server level it mirrors.
	public Level(ResourceKey<Level> dimension, @Nullable Level server) {
		this.dimension = dimension;
		this.isClientSide = server != null;
		this.server = server == null ? this : server;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public LevelData getLevelData() {
		return server.levelData;
	}

	public long getDayTime() {
		return getLevelData().dayTime;
	}

	// Only the overworld has days; its day is the first 13000 of every 24000 ticks.
	public boolean isDay() {
		return dimension == OVERWORLD && getDayTime() % 24000 < 13000;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		if (state.getBlock() == Blocks.AIR)
			server.blocks.remove(pos);
		else
			server.blocks.put(pos, state);
		return true;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return server.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	// The level has one biome everywhere.
	public void setBiome(String name, float baseTemperature) {
		server.biome = new Holder<>(new ResourceLocation(name), new Biome(baseTemperature));
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		return server.biome;
	}

	// One above the highest block of the column that is neither air nor leaves.
	@Override
	public int getHeight(Heightmap.Types heightmapType, int x, int z) {
		return server.blocks.entrySet().stream().filter(e -> e.getKey().getX() == x && e.getKey().getZ() == z && !(e.getValue().getBlock() instanceof LeavesBlock)).mapToInt(e -> e.getKey().getY() + 1).max()
				.orElse(-64);
	}

	// The sky is seen where no block at all stands above.
	@Override
	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		return server.blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY());
	}

	@Override
	public int getMaxLocalRawBrightness(BlockPos pos) {
		return canSeeSkyFromBelowWater(pos) ? 15 : 0;
	}

	// The server sends the sound to the players near it; a client level plays it only for its own player, which the
	// mod never passes.
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!isClientSide)
			record(sound, source, volume, pitch, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
	}

	// Heard on the client only; on a server level it does nothing.
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (isClientSide)
			record(sound, source, volume, pitch, x, y, z);
	}

	private void record(SoundEvent sound, SoundSource source, float volume, float pitch, double x, double y, double z) {
		PlayedSound played = new PlayedSound(sound.getLocation(), source, volume, pitch, x, y, z);
		sounds.add(played);
		System.out.printf("[%s] sound %s %s volume %.1f pitch %.1f at (%.1f, %.1f, %.1f)%n", isClientSide ? "client" : "server", played.event(), source, volume, pitch, x, y, z);
	}

	public record PlayedSound(ResourceLocation event, SoundSource source, float volume, float pitch, double x, double y, double z) {
	}
}
