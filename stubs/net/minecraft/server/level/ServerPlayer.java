// Stand-in for Minecraft 1.20.6 (not the game's code): a player on the integrated server; opening a menu shows its
// screen on the single-player client, as the game's open-screen packet does.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
		int id = ++containerCounter;
		containerMenu = menuProvider.createMenu(id, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
		extraData.writeBlockPos(pos);
		Minecraft client = Minecraft.getInstance();
		MenuScreens.create(containerMenu.getType().create(id, client.player.getInventory(), extraData), client, menuProvider.getDisplayName());
		return OptionalInt.of(id);
	}
}
