// Stand-in of the game for this project.
package net.minecraftforge.eventbus.api;

/** In the order that listeners are called. */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
