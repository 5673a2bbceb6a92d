// Stand-in for Minecraft 1.20.6 (not the game's code): holds no items here.
package net.minecraft.world.entity.player;

public class Inventory {
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}
}
