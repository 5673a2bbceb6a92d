/*
 * Plays ambient wind and snow-wind sounds near a block position, choosing the sound, volume and
 * pitch from flags and numbers stored in an entity's data. Callers pass a map holding entity, x,
 * y, z and world, and the single static method checks these before running a tree of random rolls.
 * The entity data holds all the state: Biome_Temper, World_Type and Wind pick the wind tier,
 * is_covered softens each sound, and Snow adds a separate snow-wind roll.
 */
package net.ralsalia.matmos.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.ralsalia.matmos.ElementsMatmosTctMod;

/**
 * Registered as a mod element, but the procedure is static and keeps no instance state.
 */
@ElementsMatmosTctMod.ModElement.Tag
public class ProcedureWind extends ElementsMatmosTctMod.ModElement {
	public ProcedureWind(ElementsMatmosTctMod instance) {
		super(instance, 4);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked before any cast, in the order entity, x, y, z, world, so only
		// the first missing one is reported and no sound plays.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Wind!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Wind!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Wind!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Wind!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Wind!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z must be boxed Integers, since an (int) cast on an Object unboxes through
		// Integer and any other number type throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Wind sounds need all three conditions: Biome_Temper true, entity.field_70163_u at least
		// 60, and World_Type equal to 1. Otherwise only the Snow check further down can run.
		if (true == entity.getEntityData().func_74767_n("Biome_Temper") && entity.field_70163_u >= 60
				&& entity.getEntityData().func_74769_h("World_Type") == 1) {
			// The wind tiers are separate ifs, but the stored Wind value can match only one of
			// them, so at most one wind sound plays per call. Tier 1 fires 40% of the time and
			// then splits evenly, so each of its two sounds has a 0.4 × 0.5 = 0.2 chance.
			if (entity.getEntityData().func_74769_h("Wind") == 1 && Math.random() < 0.4) {
				if (Math.random() < 0.5) {
					// Under cover the sound is quieter and lower: volume 0.7 at pitch 0.85,
					// against 1.5 at 1.0 in the open. x is shifted by Math.random()*11-5, from -5
					// to just under 6, and z by Math.random()*22-10, from -10 to just under 12. A
					// roll of 0.5 gives x+0.5 and z+1, and y is left unchanged.
					if (true == entity.getEntityData().func_74767_n("is_covered")) {
						((World) world).func_184148_a(
								(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.wind.og.wind")),
								SoundCategory.NEUTRAL, (float) 0.7, (float) 0.85);
					} else {
						((World) world).func_184148_a(
								(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.wind.og.wind")),
								SoundCategory.NEUTRAL, (float) 1.5, (float) 1.0);
					}
				} else {
					// The plain wind sound plays louder than the og variant, at volume 1.5 covered
					// and 4.0 in the open.
					if (true == entity.getEntityData().func_74767_n("is_covered")) {
						((World) world).func_184148_a((EntityPlayer) null, x + (Math.random() * 11 - 5), y,
								z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.wind")),
								SoundCategory.NEUTRAL, (float) 1.5, (float) 0.85);
					} else {
						((World) world).func_184148_a((EntityPlayer) null, x + (Math.random() * 11 - 5), y,
								z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.wind")),
								SoundCategory.NEUTRAL, (float) 4.0, (float) 1.0);
					}
				}
			}
			// Tiers 2 and 3 fire 90% of the time, so each of their two strongwind sounds has a 0.9
			// × 0.5 = 0.45 chance.
			if (entity.getEntityData().func_74769_h("Wind") == 2 && Math.random() < 0.9) {
				if (Math.random() < 0.5) {
					if (true == entity.getEntityData().func_74767_n("is_covered")) {
						((World) world).func_184148_a(
								(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.wind.og.strongwind")),
								SoundCategory.NEUTRAL, (float) 0.5, (float) 0.85);
					} else {
						((World) world).func_184148_a(
								(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.wind.og.strongwind")),
								SoundCategory.NEUTRAL, (float) 0.7, (float) 1.0);
					}
				} else {
					if (true == entity.getEntityData().func_74767_n("is_covered")) {
						((World) world).func_184148_a(
								(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.strongwind")),
								SoundCategory.NEUTRAL, (float) 1, (float) 0.85);
					} else {
						((World) world).func_184148_a((EntityPlayer) null, x + (Math.random() * 11 - 5), y,
								z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.strongwind")),
								SoundCategory.NEUTRAL, (float) 4.0, (float) 1.0);
					}
				}
			}
			// Tier 3 matches tier 2 except for the og variant's volumes, 0.6 and 0.8 instead of
			// 0.5 and 0.7.
			if (entity.getEntityData().func_74769_h("Wind") == 3 && Math.random() < 0.9) {
				if (Math.random() < 0.5) {
					if (true == entity.getEntityData().func_74767_n("is_covered")) {
						((World) world).func_184148_a(
								(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.wind.og.strongwind")),
								SoundCategory.NEUTRAL, (float) 0.6, (float) 0.85);
					} else {
						((World) world).func_184148_a(
								(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.wind.og.strongwind")),
								SoundCategory.NEUTRAL, (float) 0.8, (float) 1.0);
					}
				} else {
					if (true == entity.getEntityData().func_74767_n("is_covered")) {
						((World) world).func_184148_a(
								(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.strongwind")),
								SoundCategory.NEUTRAL, (float) 1, (float) 0.85);
					} else {
						((World) world).func_184148_a((EntityPlayer) null, x + (Math.random() * 11 - 5), y,
								z + (Math.random() * 22 - 10),
								(SoundEvent) SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("matmos_tct:weather.strongwind")),
								SoundCategory.NEUTRAL, (float) 4.0, (float) 1.0);
					}
				}
			}
		}
		// The Snow roll sits outside the biome and height check, so it runs on every call that
		// passed validation. It fires 80% of the time and can add a second sound alongside a wind
		// sound.
		if (true == entity.getEntityData().func_74767_n("Snow") && Math.random() < 0.8) {
			// Covered spots get volume 1 at pitch 0.85, open ones volume 3.0 at pitch 1.0.
			if (true == entity.getEntityData().func_74767_n("is_covered")) {
				((World) world).func_184148_a(
						(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
						(SoundEvent) SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("matmos_tct:weather.wind.snowwind")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.85);
			} else {
				((World) world).func_184148_a(
						(EntityPlayer) null, x + (Math.random() * 11 - 5), y, z + (Math.random() * 22 - 10),
						(SoundEvent) SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("matmos_tct:weather.wind.snowwind")),
						SoundCategory.NEUTRAL, (float) 3.0, (float) 1.0);
			}
		}
	}
}
