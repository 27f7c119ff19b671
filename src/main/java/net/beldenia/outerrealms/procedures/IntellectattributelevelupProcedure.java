/*
 * Spends one attribute point to raise the intellect attribute level by one and to add 10 to
 * max_mana in the player variables capability, syncing after each of the three writes. No game
 * attribute is changed here; max_mana is the cap that the mana regeneration step fills up to.
 * Without a point, m_6915_ is called on a Player, and when f_19853_.m_5776_() is false the refusal
 * text is passed to m_5661_.
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

public class IntellectattributelevelupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The threshold is 1 on a double, so a balance of 0.5 is refused.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points >= 1) {
			{
				double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).intellect_attribute_level + 1;
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.intellect_attribute_level = _setval;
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
				// Each point adds a fixed 10, so a max_mana of 100 becomes 110 and then 120.
				double _setval = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).max_mana + 10;
				entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.max_mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough Attribute Points"), false);
		}
	}
}
