// Stand-in of the game for this project.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Who runs a command: an entity, or the server console with none. */
public class CommandSourceStack {
	private final ServerLevel level;
	private final Entity entity;
	private final int permission;

	public CommandSourceStack(ServerLevel level, Entity entity, int permission) {
		this.level = level;
		this.entity = entity;
		this.permission = permission;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Entity m_81373_() {
		return entity;
	}

	/** Shows a failure to the player who ran the command, or prints it at the console. */
	public void m_81352_(Component message) {
		// The message is not coloured red here, as the game's sendFailure colours it.
		if (entity instanceof Player player)
			player.m_5661_(message, false);
		else
			System.out.println(message.getString());
	}
}
