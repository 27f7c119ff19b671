/*
 * Spends one attribute point to raise the player's agility level, which is stored in the synced
 * player-variables capability, and then recomputes two attribute values from the new level.
 * Without a point to spend, it calls m_6915_ and reports the shortfall instead. Each step reads
 * the capability again and syncs its own write.
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

public class AgilityattributelevelupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, the check reads a new PlayerVariables instead, and
		// ifPresent skips every write below.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points >= 1) {
			double new_agility_lvl = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).agility_attribute_level + 1;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.agility_attribute_level = new_agility_lvl;
				capability.syncPlayerVariables(entity);
			});
			double new_attribute_points = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points - 1;
			// The two attribute calls that follow run after the level write, so they use the new
			// level. At level 4 they pass 0.1 + 4/1000 = 0.104 and 1 + 4/1000 = 1.004, and the
			// casts require a LivingEntity.
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_attribute_points = new_attribute_points;
				capability.syncPlayerVariables(entity);
			});
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1
					+ (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).agility_attribute_level / 1000.0);
			((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(1
					+ (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).agility_attribute_level / 1000.0);
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The text goes to m_5661_ only when f_19853_.m_5776_() is false, while m_6915_ runs
			// for any player.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough Attribute Points"), false);
		}
	}
}
