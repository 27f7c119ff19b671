// Stand-in of the game for this project.
package com.mojang.blaze3d.systems;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing; binding a texture reads it from the assets on the class path. */
public class RenderSystem {
	public static BufferedImage boundTexture;

	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		String file = "assets/" + texture.namespace() + "/" + texture.path();
		try (InputStream in = RenderSystem.class.getClassLoader().getResourceAsStream(file)) {
			// Throws on a missing file, where the game would draw its missing-texture image.
			if (in == null)
				throw new IllegalStateException("Missing texture " + texture);
			boundTexture = ImageIO.read(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
