// Stand-in of the game for this project.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen extends GuiComponent {
	protected Minecraft f_96541_;
	protected Font f_96547_;
	protected int width, height;
	public final Component title;
	public final List<Button> buttons = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/** Opens the screen on a window of that size. */
	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.width = width;
		this.height = height;
		buttons.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	/**
	 * Draws nothing; the game's screen renders its buttons here.
	 */
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
	}

	public void m_7333_(PoseStack pose) {
	}

	/**
	 * Escape does not close the screen here, unlike the game's screen.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void m_7379_() {
	}

	protected <T extends Button> T m_142416_(T widget) {
		buttons.add(widget);
		return widget;
	}
}
