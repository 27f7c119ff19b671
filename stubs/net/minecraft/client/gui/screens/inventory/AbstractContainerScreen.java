// Stand-in of the game for this project.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** A screen for a menu: a panel centred on the window, with labels drawn relative to it. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int f_97726_ = 176, f_97727_ = 166;
	protected int f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (width - f_97726_) / 2;
		f_97736_ = (height - f_97727_) / 2;
	}

	@Override
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
		m_7286_(pose, partialTicks, mouseX, mouseY);
		super.m_6305_(pose, mouseX, mouseY, partialTicks);
		pose.translate(f_97735_, f_97736_);
		m_7027_(pose, mouseX, mouseY);
		// Slots and tooltips are never drawn here, unlike the game's screen.
		pose.translate(-f_97735_, -f_97736_);
	}

	protected abstract void m_7286_(PoseStack pose, float partialTicks, int mouseX, int mouseY);

	protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
		// Only the title is drawn; the game also draws the inventory's title.
		f_96547_.m_92883_(pose, title.getString(), 8, 6, 4210752);
	}

	protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
	}

	public void m_181908_() {
	}
}
