// Stand-in of the game for this project.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;

public class NetworkHooks {
	/** Opens the server's menu, then the client's menu of the registered type and its screen. */
	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Nothing is checked or closed first, where Forge's openGui returns on a client-side level
		// and closes the open container before opening.
		int id = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
		player.containerMenu = menu;
		ResourceLocation typeName = menu.getType().getRegistryName();
		Component title = provider.m_5446_();
		FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		Connection.toClient(player, () -> open(ForgeRegistries.CONTAINERS.getValue(typeName), id, data, title));
	}

	private static <T extends AbstractContainerMenu> void open(MenuType<T> type, int id, FriendlyByteBuf data, Component title) {
		if (type == null)
			throw new IllegalStateException("Menu type not registered");
		Minecraft minecraft = Minecraft.m_91087_();
		T menu = type.create(id, minecraft.f_91074_.getInventory(), data);
		minecraft.f_91074_.containerMenu = menu;
		MenuScreens.create(type, minecraft, menu, title);
	}
}
