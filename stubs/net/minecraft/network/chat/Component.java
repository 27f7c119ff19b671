// Stand-in of the game for this project.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
