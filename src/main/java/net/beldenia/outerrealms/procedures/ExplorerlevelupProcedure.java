/*
 * On the END phase of each player tick, adds to an explorer distance counter and raises the
 * explorer level when the counter reaches a threshold. onPlayerTick forwards only that phase to
 * the private execute, and the public execute runs the same step with no event. The counter, the
 * level and the threshold all live in the player variables capability, and each write is followed
 * by syncPlayerVariables.
 */
package net.beldenia.outerrealms.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

@Mod.EventBusSubscriber
public class ExplorerlevelupProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only a Player on which m_20142_ or m_6069_ is true adds to the counter. The level check
		// below runs on every call, whether or not this branch ran.
		if ((entity.m_20142_() || entity.m_6069_()) && entity instanceof Player) {
			// The increment is 3 when m_20185_ or m_20189_ exceeds 2000, 2 when either exceeds
			// 1000, and otherwise 1. For example, values of 1500 and 0 give +2.
			if (entity.m_20185_() > 1000 || entity.m_20189_() > 1000) {
				if (entity.m_20185_() > 2000 || entity.m_20189_() > 2000) {
					{
						// If the capability is missing, the read falls back to a fresh
						// PlayerVariables and ifPresent skips the write, so nothing changes.
						double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).distance_walked + 3;
						entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.distance_walked = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).distance_walked + 2;
						entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.distance_walked = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).distance_walked + 1;
					entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.distance_walked = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// At most one level is gained per call, and distance_walked is not reduced, so the
		// accumulated total must reach the new threshold. A threshold of 100 becomes 150, then
		// 225.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).distance_walked >= (entity
						.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).explorer_distance_to_lvl_up) {
			{
				double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).explorer_lvl + 1;
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.explorer_lvl = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).explorer_distance_to_lvl_up * 1.5;
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.explorer_distance_to_lvl_up = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The level is read after its increment, so the text shows the new value. Because the
			// level is a double, level 3 renders as "Profession Level up: Explorer 3.0".
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				_player.m_5661_(new TextComponent(("Profession Level up: Explorer lvl").replace("lvl",
						("" + (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).explorer_lvl))),
						false);
			}
		}
	}
}
