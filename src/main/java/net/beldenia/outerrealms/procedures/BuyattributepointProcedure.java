/*
 * Trades the player's f_36078_ value for one attribute point and one player level when it meets
 * the stored requirement, and then raises that requirement by one. The points, level and
 * requirement live in the player-variables capability, and each write is synced. On a shortfall it
 * calls m_6915_ and reports "Not Enough Levels".
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

public class BuyattributepointProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-player entity counts as 0, so it passes only when the requirement is 0 or less.
		if ((entity instanceof Player _player ? _player.f_36078_ : 0) >= (entity
				.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).player_level_up_xp_requirment) {
			double new_attribute_points = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points + 1;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_attribute_points = new_attribute_points;
				capability.syncPlayerVariables(entity);
			});
			double new_player_lvl = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).player_current_level + 1;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_current_level = new_player_lvl;
				capability.syncPlayerVariables(entity);
			});
			// m_6749_ receives the negated requirement before it is raised below, truncated by the
			// int cast. With a requirement of 5 it gets -5, and the requirement then becomes 6.
			if (entity instanceof Player _player)
				_player.m_6749_(-(int) (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).player_level_up_xp_requirment);
			// Raising the requirement last keeps the amount passed to m_6749_ equal to the cost
			// that was checked.
			double new_level_req = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).player_level_up_xp_requirment + 1;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_level_up_xp_requirment = new_level_req;
				capability.syncPlayerVariables(entity);
			});
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The text goes to m_5661_ only when f_19853_.m_5776_() is false, while m_6915_ runs
			// for any player.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough Levels"), false);
		}
	}
}
