// Stand-in of the game for this project.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** The server's player: what the client must see goes to it as a packet. */
public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public int nextContainerCounter() {
		return containerCounter = containerCounter % 100 + 1;
	}

	@Override
	public void m_6749_(int levels) {
		super.m_6749_(levels);
		int level = f_36078_;
		Connection.toClient(this, () -> Minecraft.m_91087_().f_91074_.f_36078_ = level);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Connection.toClient(this, () -> {
			Minecraft.m_91087_().f_91074_.containerMenu = null;
			Minecraft.m_91087_().setScreen(null);
		});
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Connection.toClient(this, () -> Minecraft.m_91087_().f_91074_.m_5661_(message, actionBar));
	}
}
