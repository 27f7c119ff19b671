/*
 * Builds the mod's two menu types when the class loads, adds them to the menu registry when the
 * registry event fires, and opens either one for a server player. open writes the player's block
 * position into the menu's extra data on both sides, and each menu's constructor reads it back. So
 * the client's and the server's menus hold the same x, y and z.
 */
package net.beldenia.outerrealms.init;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;
import net.beldenia.outerrealms.world.inventory.PlayerAttributeScreenMenu;
import net.beldenia.outerrealms.world.inventory.ProfessionSelectionMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OuterRealmsModMenus {
	public static final MenuType<PlayerAttributeScreenMenu> PLAYER_ATTRIBUTE_SCREEN = register("player_attribute_screen",
			PlayerAttributeScreenMenu::new);
	public static final MenuType<ProfessionSelectionMenu> PROFESSION_SELECTION = register("profession_selection",
			ProfessionSelectionMenu::new);

	/**
	 * Only creates and names the type; it can be found by lookup once registerContainers has added
	 * it in the registry event.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String name, IContainerFactory<T> factory) {
		MenuType<T> menuType = new MenuType<>(factory);
		menuType.setRegistryName("outer_realms:" + name);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		event.getRegistry().register(PLAYER_ATTRIBUTE_SCREEN);
		event.getRegistry().register(PROFESSION_SELECTION);
	}

	/**
	 * Opens the menu for a server player, at the player's position; the client's menu and screen
	 * follow. Any other entity, the client's player included, opens nothing.
	 */
	public static void open(Entity entity, MenuType<?> menuType, String title) {
		if (entity instanceof ServerPlayer _ent) {
			// Taken once, so the server-side menu and the data sent to the client carry the same
			// position.
			BlockPos _bpos = _ent.m_142538_();
			NetworkHooks.openGui(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent(title);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer holding only the position, matching
					// what openGui's last argument writes for the client. So the constructor's
					// single read finds a BlockPos on both sides.
					return menuType.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
