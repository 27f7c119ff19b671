// Stand-in of the game for this project.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The client's copy of its own player. */
public class LocalPlayer extends Player {
	public LocalPlayer(Level level, String name) {
		super(level, name);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().setScreen(null);
		Connection.toServer(() -> Connection.server.getPlayer(name).containerMenu = null);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// actionBar is ignored; the game shows those messages above the hotbar.
		Minecraft.m_91087_().chat.add(message.getString());
	}
}
