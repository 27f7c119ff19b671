/*
 * Spends one attribute point to raise the player's defense level in the synced player-variables
 * capability, and then derives two attribute values, Attributes.f_22284_ and f_22285_, from that
 * level. Without a point it calls m_6915_ and reports the shortfall.
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

public class DefenseattributelevelupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The point is checked only once, here. The level write comes first, and the point
		// deduction then reads the capability again, with each write synced on its own.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points >= 1) {
			double new_defense_lvl = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).defense_attribute_level + 1;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.defense_attribute_level = new_defense_lvl;
				capability.syncPlayerVariables(entity);
			});
			double new_attribute_points = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points - 1;
			// The next two calls read the level just stored and pass level / 10 to m_22100_ for
			// both attributes, for example 0.3 at level 3. They require a LivingEntity.
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_attribute_points = new_attribute_points;
				capability.syncPlayerVariables(entity);
			});
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(
					(entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).defense_attribute_level / 10.0);
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(
					(entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).defense_attribute_level / 10.0);
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// m_5661_ gets the text only when f_19853_.m_5776_() is false, while m_6915_ runs for
			// any player.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough Attribute Points"), false);
		}
	}
}
