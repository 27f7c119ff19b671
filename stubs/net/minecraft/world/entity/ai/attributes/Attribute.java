// Stand-in of the game for this project.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
