// Stand-in for Minecraft 1.20.6 (not the game's code).
package net.minecraft.world.item;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack();
}
