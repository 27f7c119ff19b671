// Stand-in of the game for this project.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;

/** Keeps each text drawn, with where it was drawn on the window. */
public class Font {
	public final List<String> drawn = new ArrayList<>();

	/**
	 * The game's version draws and returns an int; this draws nothing.
	 */
	public void m_92883_(PoseStack pose, String text, float x, float y, int colour) {
		drawn.add("\"" + text + "\" at " + Math.round(pose.x + x) + "," + Math.round(pose.y + y));
	}
}
