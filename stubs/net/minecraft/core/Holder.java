// Stand-in for Minecraft 1.20.6 (not the game's code): a value with the key it is registered under.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public class Holder<T> {
	private final ResourceLocation key;
	private final T value;

	public Holder(ResourceLocation key, T value) {
		this.key = key;
		this.value = value;
	}

	public T value() {
		return value;
	}

	public boolean is(ResourceLocation location) {
		return key.equals(location);
	}
}
