/*
 * Refills current_mana towards max_mana by mana_regen_rate on the END phase of every player tick,
 * and the public execute runs the same step without an event. All three values come from the
 * player variables capability, and the new value is synced after it is written.
 */
package net.beldenia.outerrealms.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

@Mod.EventBusSubscriber
public class ManaregenProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Regeneration stops at the maximum. With current 99, max 100 and rate 5, mana becomes 100.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// When current_mana already equals or exceeds max_mana, nothing is written. A value above
		// the cap, for example after max_mana drops, is left as it is.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).current_mana < (entity
						.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).max_mana) {
			{
				// The rate is applied once per call with no time scaling. With current 50, max 100
				// and rate 5, the result is 55.
				double _setval = Math.min((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).current_mana
						+ (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).mana_regen_rate,
						(entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).max_mana);
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.current_mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
