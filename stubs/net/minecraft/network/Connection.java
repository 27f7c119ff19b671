// Stand-in of the game for this project.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * The link between the integrated server and the client in this process. Packets wait in order and
 * arrive when the host flushes them, after the action that sent them.
 */
public class Connection {
	private static final Deque<Runnable> PACKETS = new ArrayDeque<>();
	public static MinecraftServer server;
	/** The name of the player whose client runs in this process. */
	public static String localPlayer;

	public static void toServer(Runnable packet) {
		PACKETS.add(packet);
	}

	/** Only a player with a client, the local one, receives anything. */
	public static void toClient(ServerPlayer player, Runnable packet) {
		// Packets to any other player are dropped; the game sends each player's packets over that
		// player's own connection.
		if (player.name.equals(localPlayer) && server.getPlayer(player.name) == player)
			PACKETS.add(packet);
	}

	public static void flush() {
		for (Runnable packet; (packet = PACKETS.poll()) != null;)
			packet.run();
	}
}
