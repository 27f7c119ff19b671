// Stand-in of the game for this project.
package net.minecraft.core;

/** The side a capability is asked from; the mod always passes null. */
public enum Direction {
}
