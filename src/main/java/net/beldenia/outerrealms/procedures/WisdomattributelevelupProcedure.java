/*
 * Spends one attribute point to raise the entity's wisdom level by one and its mana regeneration
 * rate by two. All three values are stored in the shared player-variables capability and synced
 * after each write. If no point is left, it acts on the player and sends a chat message instead.
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

public class WisdomattributelevelupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// At least one point is needed. For example, points 3, wisdom 1 and regen 4 end as points
		// 2, wisdom 2 and regen 6.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points >= 1) {
			{
				// Each value is read through orElse but written through ifPresent, so an entity
				// without the capability keeps all its values unchanged.
				double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).wisdom_attribute_level + 1;
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wisdom_attribute_level = _setval;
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
			{
				// The rate grows by a fixed 2 on every level-up, whatever the wisdom level is.
				double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).mana_regen_rate + 2;
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana_regen_rate = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The message is only sent when the check on the player's level object returns false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough Attribute Points"), false);
		}
	}
}
