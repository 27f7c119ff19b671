// Stand-in of the game for this project.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final MinecraftServer server;

	public ServerLevel(MinecraftServer server, String dimension) {
		super(false, dimension);
		this.server = server;
	}
}
