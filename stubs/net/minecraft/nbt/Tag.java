// Stand-in of the game for this project.
package net.minecraft.nbt;

public interface Tag {
}
