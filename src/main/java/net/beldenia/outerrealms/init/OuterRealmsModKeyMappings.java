/*
 * Defines one client key mapping, registers it during client setup, and on each key event sends an
 * OpenattributeguiMessage to the server and runs the same message's press action locally for the
 * client player.
 */
package net.beldenia.outerrealms.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.beldenia.outerrealms.OuterRealmsMod;
import net.beldenia.outerrealms.network.OpenattributeguiMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OuterRealmsModKeyMappings {
	/**
	 * Key code 80 is only the starting binding: players can rebind it, and the listener reads the
	 * current key on every event.
	 */
	public static final KeyMapping OPENATTRIBUTEGUI = new KeyMapping("key.outer_realms.openattributegui", 80,
			"key.categories.ui");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(OPENATTRIBUTEGUI);
	}

	/**
	 * This nested listener sits on the default Forge bus because key input events fire there,
	 * while the outer class listens on the mod bus for setup.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				// The pressed key is compared with the mapping's current key rather than the
				// starting code, so a rebound key still works, and the action code must equal 1.
				if (event.getKey() == OPENATTRIBUTEGUI.getKey().m_84873_() && event.getAction() == 1) {
					// The message goes to the server first, and the same pressAction then runs on
					// the client with the local player, both with the arguments 0 and 0.
					OuterRealmsMod.PACKET_HANDLER.sendToServer(new OpenattributeguiMessage(0, 0));
					OpenattributeguiMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}

			}
		}
	}
}
