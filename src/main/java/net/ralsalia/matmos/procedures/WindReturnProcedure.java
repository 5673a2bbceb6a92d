/*
 * Returns an entity's WindSettings player variable as text, or an empty string for a null entity.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class WindReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Concatenation converts the field to a String.
		return "" + entity.getData(MatmosTctModVariables.PLAYER_VARIABLES).WindSettings;
	}
}
