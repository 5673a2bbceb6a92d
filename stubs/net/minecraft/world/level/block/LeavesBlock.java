// Stand-in for Minecraft 1.20.6 (not the game's code): leaves, which the NO_LEAVES heightmap passes over.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
}
