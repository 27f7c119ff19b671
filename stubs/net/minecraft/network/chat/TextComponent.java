// Stand-in of the game for this project.
package net.minecraft.network.chat;

public record TextComponent(String getString) implements Component {
}
