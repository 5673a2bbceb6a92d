package net.ralsalia.matmos.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class SpeedWindProcedure {
	/**
	 * Wind rushing past a player who moves faster than a block a tick (a long fall, an elytra).
	 * Only playLocalSound is used, as in WindProcedure, so it sounds on the client alone.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(MatmosTctModVariables.PLAYER_VARIABLES)).WindSettings && entity.getDeltaMovement().length() > 1 && Math.random() < 0.8) {
			if (world instanceof Level _level) {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("matmos_tct:player.speedwind")), SoundSource.AMBIENT, 1, 1, false);
			}
		}
	}
}
