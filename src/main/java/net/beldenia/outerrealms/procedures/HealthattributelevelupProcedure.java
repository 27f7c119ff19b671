/*
 * Spends one attribute point to raise the health attribute level by one, then sets the
 * m_21051_(Attributes.f_22276_) instance via m_22100_ to 20 plus that level. Without a point,
 * m_6915_ is called on a Player, and when f_19853_.m_5776_() is false the refusal text is passed
 * to m_5661_.
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

public class HealthattributelevelupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Points are doubles, so a balance of 0.5 counts as too few. Spending the last whole point
		// leaves 0, and the next call takes the else branch.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points >= 1) {
			{
				// The level is written before the attribute value further down is computed, so
				// going from level 2 to 3 sets 23.
				double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).health_attribute_level + 1;
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.health_attribute_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points - 1;
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_attribute_points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(20 + (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).health_attribute_level);
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough Attribute Points"), false);
		}
	}
}
