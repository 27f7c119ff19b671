// Stand-in of the game for this project.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
	/** The game bus. */
	public static final EventBus EVENT_BUS = new EventBus();
}
