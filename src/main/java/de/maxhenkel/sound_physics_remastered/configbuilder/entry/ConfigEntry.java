package de.maxhenkel.sound_physics_remastered.configbuilder.entry;

/**
 * A config entry holding a value of type T.
 */
public interface ConfigEntry<T> {

}
