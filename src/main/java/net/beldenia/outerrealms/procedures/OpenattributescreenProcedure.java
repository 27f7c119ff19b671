/*
 * Reached from the key message with the sending player; passes the attribute menu type and its
 * title to the shared opener in OuterRealmsModMenus.
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.world.entity.Entity;
import net.beldenia.outerrealms.init.OuterRealmsModMenus;

/**
 * Opens the attribute menu for the player, on the server side only.
 */
public class OpenattributescreenProcedure {
	public static void execute(Entity entity) {
		OuterRealmsModMenus.open(entity, OuterRealmsModMenus.PLAYER_ATTRIBUTE_SCREEN, "Player Attributes");
	}
}
