// Stand-in of the game for this project.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent a message to the server; null on the client. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Handlers already run on the main thread here. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/**
		 * Ignored here; Forge records the flag to tell whether the packet was handled.
		 */
		public void setPacketHandled(boolean handled) {
		}
	}
}
