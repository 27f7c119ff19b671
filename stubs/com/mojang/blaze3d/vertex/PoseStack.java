// Stand-in of the game for this project.
package com.mojang.blaze3d.vertex;

/** Only the 2D translation that screens use. */
public class PoseStack {
	public float x, y;

	public void translate(float dx, float dy) {
		x += dx;
		y += dy;
	}
}
