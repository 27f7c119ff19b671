// Stand-in of the game for this project.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) {
		// A new player on each call; Forge reuses one per level.
		return new FakePlayer(level, "[Minecraft]");
	}
}
