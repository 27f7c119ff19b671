// Stand-in of the game for this project.
package com.mojang.blaze3d.platform;

/** A window at GUI scale 1. */
public class Window {
	private final int width, height;

	public Window(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int m_85445_() {
		return width;
	}

	public int m_85446_() {
		return height;
	}
}
