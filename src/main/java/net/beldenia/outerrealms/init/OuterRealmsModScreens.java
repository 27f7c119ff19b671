/*
 * Links the two menu types from OuterRealmsModMenus to their screen classes during client setup,
 * so opening either menu on the client shows the matching screen.
 */
package net.beldenia.outerrealms.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.beldenia.outerrealms.client.gui.PlayerAttributeScreenScreen;
import net.beldenia.outerrealms.client.gui.ProfessionSelectionScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OuterRealmsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers both registrations to the main thread, so they don't run during the
		// parallel client setup phase.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(OuterRealmsModMenus.PLAYER_ATTRIBUTE_SCREEN, PlayerAttributeScreenScreen::new);
			MenuScreens.m_96206_(OuterRealmsModMenus.PROFESSION_SELECTION, ProfessionSelectionScreen::new);
		});
	}
}
