/*
 * Watches each player's tick and, at the end phase, plays one of several inventory sounds chosen
 * by the item the player holds, but only when that stack differs from the one last recorded.
 * onPlayerTick packs the player, its world, truncated coordinates and the event into a map, and
 * executeProcedure unpacks that map, so another caller can drive the same logic with a map of its
 * own. Two entries in the entity's data carry state between ticks: InventoryTimer limits the
 * comparison to one tick in ten, and MainItem holds the string form of the last stack seen.
 * Nothing runs until preInit subscribes the instance to the Forge event bus.
 */
package net.ralsalia.matmos.procedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.ralsalia.matmos.ElementsMatmosTctMod;

@ElementsMatmosTctMod.ModElement.Tag
public class ProcedureInventorySound extends ElementsMatmosTctMod.ModElement {
	public ProcedureInventorySound(ElementsMatmosTctMod instance) {
		// Hands the owning ElementsMatmosTctMod instance and a fixed number to the base
		// ModElement; nothing in this class reads them back.
		super(instance, 7);
	}

	/**
	 * Forge fires a player tick in a START and an END phase; handling only END makes the procedure
	 * run once per player per tick instead of twice.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			// Casting to int truncates toward zero, so a player at x = -3.7 is recorded as -3, not
			// -4, and the sound is played at these truncated coordinates.
			double i = player.field_70165_t;
			double j = player.field_70163_u;
			double k = player.field_70161_v;
			// The keys must match the names executeProcedure reads, and x, y and z are boxed as
			// Integer because the unboxing casts there require that type.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", (int) i);
			dependencies.put("y", (int) j);
			dependencies.put("z", (int) k);
			dependencies.put("world", world);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Expects non-null entity, x, y, z and world entries; the first one missing prints a message
	 * to standard error and returns before the timer is read, so no entity data changes. The
	 * coordinate entries must be Integer values, or the casts below throw a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure InventorySound!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure InventorySound!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure InventorySound!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure InventorySound!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure InventorySound!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Plays a sound when the main-hand item changes, at most once per timer cycle
		if (entity.getEntityData().func_74769_h("InventoryTimer") <= 0) {
			// The reset to 10 runs whether or not the item changed, and together with the
			// decrement at the end it spaces the checks ten ticks apart: here the value becomes
			// 10, the bottom of the method lowers it to 9, nine more ticks bring it to 0, and the
			// tick after that enters this branch again.
			entity.getEntityData().func_74780_a("InventoryTimer", 10);
			// Compares the stored MainItem string with the current stack's string form, produced
			// by concatenating it with empty strings; only a differing string leads to a sound. An
			// entity that is not an EntityLivingBase is compared through ItemStack.field_190927_a
			// instead of a held stack.
			if (!entity.getEntityData().func_74779_i("MainItem").equals(
					((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a) + ""
							+ "")) {
				// First group: when the item is one of these five, the last else of this chain
				// plays inventory.sword. Items are compared by reference to the object returned
				// from func_77973_b, so stack count and damage do not affect the match.
				if (!(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151048_u, (int) (1)).func_77973_b()) && !(((entity instanceof EntityLivingBase)
								? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a)
										.func_77973_b() == new ItemStack(Items.field_151041_m, (int) (1)).func_77973_b())
						&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151052_q, (int) (1)).func_77973_b())
						&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151040_l, (int) (1)).func_77973_b())
						&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151010_B, (int) (1)).func_77973_b())) {
					// Second group, reached only when the first group did not match; a match here
					// skips everything inside and plays inventory.largeitem from the matching else
					// branch.
					if (!(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(Items.field_151038_n, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151039_o, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151053_p, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151051_r, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151050_s, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151050_s, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151049_t, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151037_a, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151035_b, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151011_C, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151036_c, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151005_D, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151006_E, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151047_v, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151046_w, (int) (1)).func_77973_b())
							&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151056_x, (int) (1)).func_77973_b())) {
						// Checked only after both groups failed; this single item plays
						// inventory.bow and bypasses the food group.
						if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151031_f, (int) (1)).func_77973_b()) {
							// Every branch stores the new stack string before playing, so the same
							// stack produces no further sound on later checks until its string
							// form changes again.
							entity.getEntityData().func_74778_a("MainItem",
									((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											+ "" + "");
							// Plays at the truncated coordinates with a null player argument, in
							// the NEUTRAL category at volume 0.3 and pitch 1, using the sound
							// event looked up from SoundEvent.field_187505_a by its resource
							// location; the other branches differ only in that location.
							world.func_184148_a(
									(EntityPlayer) null, (int) x, (int) y, (int) z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
											.func_82594_a(new ResourceLocation(("matmos_tct:inventory.bow"))),
									SoundCategory.NEUTRAL, (float) 0.3, (float) 1);
						} else {
							// Food group: a match plays inventory.food from the else branch below,
							// while any stack outside all earlier groups falls through to the
							// Blocks.field_150350_a check.
							if (!(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_151034_e, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151153_ao, (int) (1), 0).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151172_bF, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151174_bG, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151168_bH, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151158_bO, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151150_bK, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151025_P, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151106_aX, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151127_ba, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_179557_bn, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_179561_bm, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151077_bg, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151147_al, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151157_am, (int) (1)).func_77973_b())
									&& !(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == new ItemStack(Items.field_151076_bf, (int) (1)).func_77973_b())) {
								// Compares the stack's item with the item of a stack built from
								// Blocks.field_150350_a; a match plays inventory.utility and
								// anything else plays inventory.generic, so every changed stack
								// that reaches here ends in exactly one of the two sounds.
								if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()) {
									entity.getEntityData().func_74778_a("MainItem",
											((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
													: ItemStack.field_190927_a) + "" + "");
									world.func_184148_a((EntityPlayer) null, (int) x, (int) y, (int) z,
											(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(
													new ResourceLocation(("matmos_tct:inventory.utility"))),
											SoundCategory.NEUTRAL, (float) 0.3, (float) 1);
								} else {
									// Catch-all for a changed stack whose item belongs to none of
									// the listed groups.
									entity.getEntityData().func_74778_a("MainItem",
											((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
													: ItemStack.field_190927_a) + "" + "");
									world.func_184148_a((EntityPlayer) null, (int) x, (int) y, (int) z,
											(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(
													new ResourceLocation(("matmos_tct:inventory.generic"))),
											SoundCategory.NEUTRAL, (float) 0.3, (float) 1);
								}
							} else {
								entity.getEntityData().func_74778_a("MainItem",
										((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
												: ItemStack.field_190927_a) + "" + "");
								world.func_184148_a((EntityPlayer) null, (int) x, (int) y, (int) z,
										(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(
												new ResourceLocation(("matmos_tct:inventory.food"))),
										SoundCategory.NEUTRAL, (float) 0.3, (float) 1);
							}
						}
					} else {
						// Reached when the item matched the second group.
						entity.getEntityData().func_74778_a("MainItem",
								((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a) + ""
										+ "");
						world.func_184148_a((EntityPlayer) null, (int) x, (int) y, (int) z,
								(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation(("matmos_tct:inventory.largeitem"))),
								SoundCategory.NEUTRAL, (float) 0.3, (float) 1);
					}
				} else {
					// Reached when the item matched the first group of five.
					entity.getEntityData().func_74778_a("MainItem",
							((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a) + "" + "");
					world.func_184148_a((EntityPlayer) null, (int) x, (int) y, (int) z,
							(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation(("matmos_tct:inventory.sword"))),
							SoundCategory.NEUTRAL, (float) 0.3, (float) 1);
				}
			}
		}
		// Runs on every call, after any reset above, so within this method the value is lowered by
		// one per tick from 10 down to 0; the guard leaves a negative stored value unchanged
		// instead of lowering it further.
		if (entity.getEntityData().func_74769_h("InventoryTimer") >= 0) {
			entity.getEntityData().func_74780_a("InventoryTimer", (entity.getEntityData().func_74769_h("InventoryTimer") - 1));
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Subscribes this instance so onPlayerTick starts receiving player tick events; until this
		// runs no sound in this class can play.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
