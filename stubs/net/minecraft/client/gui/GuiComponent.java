// Stand-in of the game for this project.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
	public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth,
			int textureHeight) {
		// Draws nothing, and throws where the game's blit would just draw.
		if (RenderSystem.boundTexture == null)
			throw new IllegalStateException("No texture bound");
	}
}
