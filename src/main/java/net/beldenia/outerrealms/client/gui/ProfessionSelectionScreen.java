/*
 * A container screen that lists profession levels. The constructor copies the world, coordinates
 * and player from its menu and sets a 250x166 size. The label pass reads eight profession fields
 * from the player-variables capability and prints each as a truncated integer. It adds no buttons:
 * init only passes true to m_90926_, and close passes false. Escape is intercepted in m_7933_
 * before the superclass sees it.
 */
package net.beldenia.outerrealms.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;
import net.beldenia.outerrealms.world.inventory.ProfessionSelectionMenu;

public class ProfessionSelectionScreen extends AbstractContainerScreen<ProfessionSelectionMenu> {
	/**
	 * Points at the same HashMap instance as ProfessionSelectionMenu.guistate, so its entries are
	 * shared with the menu.
	 */
	private final static HashMap<String, Object> guistate = ProfessionSelectionMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ProfessionSelectionScreen(ProfessionSelectionMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 250x166 size doubles as the texture size in m_7286_, so profession_selection.png is
		// drawn 1:1 and must have those dimensions.
		this.f_97726_ = 250;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"outer_realms:textures/screens/profession_selection.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Consumes the key by returning true, so super.m_7933_ never receives it. Other keys
			// go to the superclass.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Every level label queries the capability again and falls back to a new default
		// PlayerVariables if it is absent. The (int) casts drop any fractional part, so 2.9 would
		// show as 2.
		this.f_96547_.m_92883_(poseStack, "Professions Levels", 76, 5, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Armorer:" + (int) (this.entity
						.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).armorer_lvl,
				5, 28, -12829636);
		// Rows are unevenly spaced, at y 28, 45, 59, 73, 85, 99, 111 and 123, and x varies between
		// 5 and 7. Moving one label does not shift the others.
		this.f_96547_.m_92883_(poseStack, "Miner:" + (int) (this.entity
				.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OuterRealmsModVariables.PlayerVariables())).miner_lvl, 6, 45, -12829636);
		this.f_96547_
				.m_92883_(poseStack,
						"Lumberjack:" + (int) (this.entity
								.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).lumberjack_lvl,
						6, 59, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Farmer:" + (int) (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).farmer_lvl,
				6, 73, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Forger:" + (int) (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).forger_lvl,
				6, 85, -12829636);
		this.f_96547_
				.m_92883_(poseStack,
						"Toolsmith:" + (int) (this.entity
								.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).toolsmith_lvl,
						7, 99, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Explorer:" + (int) (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).explorer_lvl,
				6, 111, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Fighter:" + (int) (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).fighter_lvl,
				5, 123, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) set in m_7856_ when this screen closes.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
