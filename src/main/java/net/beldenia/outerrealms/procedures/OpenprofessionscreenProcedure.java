/*
 * Reached from button 9 of the attribute screen; passes the profession menu type and its title to
 * the shared opener in OuterRealmsModMenus.
 */
package net.beldenia.outerrealms.procedures;

import net.minecraft.world.entity.Entity;
import net.beldenia.outerrealms.init.OuterRealmsModMenus;

/**
 * Opens the profession menu for the player, on the server side only.
 */
public class OpenprofessionscreenProcedure {
	public static void execute(Entity entity) {
		OuterRealmsModMenus.open(entity, OuterRealmsModMenus.PROFESSION_SELECTION, "Professions Levels");
	}
}
