/*
 * Spends one attribute point to raise the player's dexterity level in the synced player-variables
 * capability, and derives one attribute value, Attributes.f_22283_, from the new level. Without a
 * point it calls m_6915_ and reports the shortfall.
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

public class DexterityattributelevelupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, the check reads a new PlayerVariables and every ifPresent
		// write is skipped.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points >= 1) {
			double new_dexterity_lvl = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).dexterity_attribute_level + 1;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dexterity_attribute_level = new_dexterity_lvl;
				capability.syncPlayerVariables(entity);
			});
			double new_attribute_points = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points - 1;
			// After the deduction, m_22100_ receives 4 plus a tenth of the stored level, so level
			// 5 gives 4.5. The cast requires a LivingEntity.
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_attribute_points = new_attribute_points;
				capability.syncPlayerVariables(entity);
			});
			((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_((double) (4
					+ (double) (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).dexterity_attribute_level / 10.0));
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The text goes to m_5661_ only when f_19853_.m_5776_() is false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough Attribute Points"), false);
		}
	}
}
