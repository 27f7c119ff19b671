/*
 * Before each ALL-type overlay render on the client, reads the local player's mana from the
 * player-variables capability and passes the text "current_mana:max_mana" to m_92883_ at a fixed
 * offset from the window centre. If the capability is absent, both numbers come from a freshly
 * built default PlayerVariables.
 */
package net.beldenia.outerrealms.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ManacounterOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			// Integer division floors odd sizes: a 855x481 window gives 427,240, so the text lands
			// at x 214, y 343.
			int posX = w / 2;
			int posY = h / 2;
			Player entity = Minecraft.m_91087_().f_91074_;
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), (entity
					.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OuterRealmsModVariables.PlayerVariables())).current_mana + ":"
					+ (entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OuterRealmsModVariables.PlayerVariables())).max_mana,
					posX - 213, posY + 103, -12829636);
		}
	}
}
