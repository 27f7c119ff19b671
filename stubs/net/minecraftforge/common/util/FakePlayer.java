// Stand-in of the game for this project.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A server player with no client. */
public class FakePlayer extends ServerPlayer {
	/**
	 * Overrides nothing, so it still sends to a client as a ServerPlayer does; Forge's FakePlayer
	 * drops chat messages.
	 */
	public FakePlayer(ServerLevel level, String name) {
		super(level, name);
	}
}
