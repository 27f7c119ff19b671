// Stand-in of the game for this project.
package net.minecraftforge.eventbus.api;

public class Event {
}
