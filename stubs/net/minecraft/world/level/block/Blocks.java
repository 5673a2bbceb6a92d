// Stand-in for Minecraft 1.20.6 (not the game's code): the blocks the mod and its scenes name.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	public static final Block STONE = new Block();
	public static final Block GRASS_BLOCK = new Block();
	public static final Block WATER = new Block();
	public static final Block OAK_LEAVES = new LeavesBlock();
	public static final Block SPRUCE_LEAVES = new LeavesBlock();
	public static final Block BIRCH_LEAVES = new LeavesBlock();
	public static final Block JUNGLE_LEAVES = new LeavesBlock();
	public static final Block ACACIA_LEAVES = new LeavesBlock();
	public static final Block DARK_OAK_LEAVES = new LeavesBlock();
}
