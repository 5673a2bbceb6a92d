// Stand-in for Minecraft 1.20.6 (not the game's code): the mod's serializers take it and read nothing from it.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() {
	};
}
