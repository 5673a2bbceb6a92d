/*
 * Registers a mod element whose executeProcedure entry point accepts a dependency map, ignores it
 * and returns immediately.
 */
package net.ralsalia.matmos.procedure;

import java.util.Map;

import net.ralsalia.matmos.ElementsMatmosTctMod;

@ElementsMatmosTctMod.ModElement.Tag
public class ProcedureThunder extends ElementsMatmosTctMod.ModElement {
	public ProcedureThunder(ElementsMatmosTctMod instance) {
		super(instance, 11);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
