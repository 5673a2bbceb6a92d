/*
 * Declares the mod's sound events in a deferred register under the "matmos_tct" namespace. Each
 * field holds a lazy handle whose supplier builds a SoundEvent only once REGISTRY is attached to
 * the mod event bus and registration runs. Each entry uses the same path as its registry name and
 * as its sound location, which is the key looked up in the namespace's sounds.json. Callers read a
 * sound through the holder's get(), which only works after registration.
 */
package net.ralsalia.matmos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MatmosTctModSounds {
	/**
	 * The namespace here must match the one in every ResourceLocation below. The holder's id comes
	 * from this namespace plus the registered name, while the SoundEvent carries its own location,
	 * so a mismatch would leave the two ids disagreeing.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "matmos_tct");
	/**
	 * Worked example: the name "biome.plain.night.cricket" gives holder id
	 * matmos_tct:biome.plain.night.cricket, and the supplier, run during registration, builds a
	 * SoundEvent with that same location. As a variable-range event it is heard up to 16 blocks
	 * away at volume 1 or below and 16 times the volume above that, so a volume of 2 reaches 32
	 * blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_PLAIN_NIGHT_CRICKET = REGISTRY.register("biome.plain.night.cricket", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.plain.night.cricket")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_PLAIN_DAY_BIRD = REGISTRY.register("biome.plain.day.bird", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.plain.day.bird")));
	/**
	 * Dots in a path are plain characters, not a hierarchy, so "weather.wind.wind",
	 * "weather.wind.og.wind" and the later "weather.wind" are three unrelated ids.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WEATHER_WIND_WIND = REGISTRY.register("weather.wind.wind", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "weather.wind.wind")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEATHER_WIND_SNOWWIND = REGISTRY.register("weather.wind.snowwind", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "weather.wind.snowwind")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEATHER_WIND_OG_WIND = REGISTRY.register("weather.wind.og.wind", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "weather.wind.og.wind")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEATHER_WIND_OG_STRONGWIND = REGISTRY.register("weather.wind.og.strongwind", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "weather.wind.og.strongwind")));
	/**
	 * Field names follow the path with dots turned into underscores. The registry only sees the
	 * string, so a field can be renamed freely, but changing the path string breaks sound lookups.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> INVENTORY_GENERIC = REGISTRY.register("inventory.generic", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "inventory.generic")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INVENTORY_UTILITY = REGISTRY.register("inventory.utility", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "inventory.utility")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INVENTORY_SWORD = REGISTRY.register("inventory.sword", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "inventory.sword")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INVENTORY_FOOD = REGISTRY.register("inventory.food", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "inventory.food")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INVENTORY_BOW = REGISTRY.register("inventory.bow", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "inventory.bow")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INVENTORY_LARGEITEM = REGISTRY.register("inventory.largeitem", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "inventory.largeitem")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INVENTORY_BACKPACK = REGISTRY.register("inventory.backpack", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "inventory.backpack")));
	/**
	 * Paths must stay lowercase letters, digits, dots, underscores, hyphens or slashes.
	 * ResourceLocation rejects other characters with an exception, and since register builds the
	 * id when the field initialises, one bad path stops this class from loading.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_JUNGLE_DAY_AMBIANT = REGISTRY.register("biome.jungle.day.ambiant", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.jungle.day.ambiant")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_JUNGLE_NIGHT_AMBIANT = REGISTRY.register("biome.jungle.night.ambiant", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.jungle.night.ambiant")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_DESERT_DAY_AMBIANT = REGISTRY.register("biome.desert.day.ambiant", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.desert.day.ambiant")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVE_AMBIANT = REGISTRY.register("cave.ambiant", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "cave.ambiant")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVE_DARKAMBIANT = REGISTRY.register("cave.darkambiant", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "cave.darkambiant")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEATHER_THUNDER = REGISTRY.register("weather.thunder", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "weather.thunder")));
	/**
	 * Registering a name twice in one DeferredRegister throws, so each new entry needs a path not
	 * used above, such as this one beside WEATHER_WIND_WIND.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WEATHER_WIND = REGISTRY.register("weather.wind", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "weather.wind")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEATHER_STRONGWIND = REGISTRY.register("weather.strongwind", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "weather.strongwind")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WEATHER_INTERIORWIND = REGISTRY.register("weather.interiorwind", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "weather.interiorwind")));
	/**
	 * Water block sounds share the variable-range rule above, so a louder playback is heard
	 * farther away instead of being held at 16 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCK_WATER_WATERFALL = REGISTRY.register("block.water.waterfall", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "block.water.waterfall")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_NETHER_MOAN = REGISTRY.register("biome.nether.moan", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.nether.moan")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_NETHER_AMBIANT = REGISTRY.register("biome.nether.ambiant", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.nether.ambiant")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PLAYER_SPEEDWIND = REGISTRY.register("player.speedwind", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "player.speedwind")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCK_WATER_WATERSTILL = REGISTRY.register("block.water.waterstill", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "block.water.waterstill")));
	/**
	 * Music entries are registered exactly like ambient ones. Nothing in this registration marks
	 * them as music, so any looping or track handling depends on how they are played.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_JUNGLE = REGISTRY.register("music.jungle", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "music.jungle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_DESERTVILLAGE = REGISTRY.register("music.desertvillage", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "music.desertvillage")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_DESERT = REGISTRY.register("music.desert", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "music.desert")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_END = REGISTRY.register("music.end", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "music.end")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_BADLANDS = REGISTRY.register("music.badlands", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "music.badlands")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_NETHER = REGISTRY.register("music.nether", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "music.nether")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PLAYER_FALLINGWATER = REGISTRY.register("player.fallingwater", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "player.fallingwater")));
	/**
	 * This is a second, separate id rather than a variant of PLAYER_FALLINGWATER, so any
	 * alternation between the two depends on the caller.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PLAYER_FALLINGWATER2 = REGISTRY.register("player.fallingwater2", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "player.fallingwater2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_FOREST_NIGHT_AMBIANT = REGISTRY.register("biome.forest.night.ambiant", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.forest.night.ambiant")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_DESERT_NIGHT_AMBIANT = REGISTRY.register("biome.desert.night.ambiant", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.desert.night.ambiant")));
	/**
	 * A new sound needs a field here plus a matching entry in sounds.json, or the event registers
	 * but plays nothing.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BIOME_FOREST_DAY_BIRD = REGISTRY.register("biome.forest.day.bird", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("matmos_tct", "biome.forest.day.bird")));
}
