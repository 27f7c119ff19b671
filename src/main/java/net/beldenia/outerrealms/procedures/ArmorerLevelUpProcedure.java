/*
 * Awards armorer XP when a player crafts an item in one of three armor-tier tags, and raises the
 * armorer level once that XP reaches a threshold that grows with the level. The Forge crafting
 * handler and the public two-argument entry both lead into the private execute; the public entry
 * passes a null event. The XP and the level live in the player-variables capability and are synced
 * after each write.
 */
package net.beldenia.outerrealms.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

@Mod.EventBusSubscriber
public class ArmorerLevelUpProcedure {
	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		execute(event, event.getPlayer(), event.getCrafting());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The XP needed for the next level: 100, times 1.2 for each level already reached.
		double level_up_req = 100 * Math.pow(1.2, (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).armorer_lvl);
		// The tags are tested in the order tier 1, 2, 3, and only the first match adds XP (50, 100
		// or 150). An item in none of them adds nothing but still reaches the level check. The
		// threshold above was taken from the level before this craft, so at level 2 it is 100 *
		// 1.2^2 = 144.
		if (itemstack
				.m_204117_(ItemTags.create(new ResourceLocation("forge:armortier_1")))) {
			double new_armorer_xp = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).armorer_xp + 50;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.armorer_xp = new_armorer_xp;
				capability.syncPlayerVariables(entity);
			});
		} else if (itemstack
				.m_204117_(ItemTags.create(new ResourceLocation("forge:armortier_2")))) {
			double new_armorer_xp = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).armorer_xp + 100;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.armorer_xp = new_armorer_xp;
				capability.syncPlayerVariables(entity);
			});
		} else if (itemstack
				.m_204117_(ItemTags.create(new ResourceLocation("forge:armortier_3")))) {
			double new_armorer_xp = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).armorer_xp + 150;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.armorer_xp = new_armorer_xp;
				capability.syncPlayerVariables(entity);
			});
		}
		// XP is not reduced on a level-up, so each call gains at most one level and the running
		// total is compared with the next, higher threshold. For example, level 0 with 60 XP plus
		// a tier-1 craft gives 110 ≥ 100, so the level becomes 1 and the next check needs 120.
		if ((entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).armorer_xp >= level_up_req) {
			double new_armorer_lvl = (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).armorer_lvl + 1;
			entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.armorer_lvl = new_armorer_lvl;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
