/*
 * Spends one attribute point to raise the entity's strength level by one, then sets an attribute
 * on the entity from the new level. If no point is left, it acts on the player and sends a chat
 * message instead. Both values are stored in the shared player-variables capability, and each one
 * is synced right after it is written.
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

public class StrengthattributelevelupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The capability is read through orElse, so an entity without it is checked against a
		// fresh default PlayerVariables, and the ifPresent writes below then change nothing.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points >= 1) {
			{
				double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).strength_attribute_level + 1;
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.strength_attribute_level = _setval;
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
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(
					2 + (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).strength_attribute_level
							/ 10);
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The message is only sent when the check on the player's level object returns false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough Attribute Points"), false);
		}
	}
}
