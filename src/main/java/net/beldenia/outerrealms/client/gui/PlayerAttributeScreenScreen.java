/*
 * A container screen for player attributes. The constructor copies the world, coordinates and
 * player from the menu and fixes the size at 260x166. Each label pass re-reads the capability to
 * build the attribute texts. m_7856_ adds ten buttons. Each button sends a
 * PlayerAttributeScreenButtonMessage with its index (0 to 9) and the copied x, y, z to the server,
 * then runs the same action locally on the client player. m_7856_ passes true to m_90926_ and
 * m_7379_ passes false.
 */
package net.beldenia.outerrealms.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.beldenia.outerrealms.OuterRealmsMod;
import net.beldenia.outerrealms.network.OuterRealmsModVariables;
import net.beldenia.outerrealms.network.PlayerAttributeScreenButtonMessage;
import net.beldenia.outerrealms.world.inventory.PlayerAttributeScreenMenu;

public class PlayerAttributeScreenScreen extends AbstractContainerScreen<PlayerAttributeScreenMenu> {
	/**
	 * This is the same HashMap instance as PlayerAttributeScreenMenu.guistate, not a copy, so
	 * entries are shared by every screen and menu of this type.
	 */
	private final static HashMap<String, Object> guistate = PlayerAttributeScreenMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and forwarded unchanged in every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	private final Player entity;

	public PlayerAttributeScreenScreen(PlayerAttributeScreenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values also serve as both the drawn region and the full texture size in
		// m_7286_, so the image is drawn at 1:1 and must match 260x166.
		this.f_97726_ = 260;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"outer_realms:textures/screens/player_attribute_screen.png");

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
		// The texture bound to slot 0 is drawn from UV 0,0 at f_97735_, f_97736_. Changing
		// f_97726_ or f_97727_ scales both the region and the assumed texture size together.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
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
		this.f_96547_.m_92883_(poseStack, "Player Attributes", 87, 5, -12829636);
		// Each label queries the capability separately and falls back to a new default
		// PlayerVariables when it is missing, so a missing capability shows default values rather
		// than failing. Attributes sit in two columns at x 35 and 164, in rows at y 72, 96, 120
		// and 144.
		this.f_96547_.m_92883_(poseStack,
				"Attribute Points:" + (this.entity
						.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).player_attribute_points,
				3, 25, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Strength:" + (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).strength_attribute_level,
				35, 96, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Agility:" + (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).agility_attribute_level,
				35, 72, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Dexterity:"
						+ (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).dexterity_attribute_level,
				35, 120, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Health:" + (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).health_attribute_level,
				164, 72, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Luck:"
						+ (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).luck_attribute_level,
				164, 144, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Wisdom:"
						+ (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).wisdom_attribute_level,
				35, 144, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Intellect:"
						+ (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).intellect_attribute_level,
				164, 120, -12829636);
		this.f_96547_.m_92883_(poseStack,
				"Defense:"
						+ (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).defense_attribute_level,
				164, 96, -12829636);
		// Unlike Player Level below, this value is concatenated without an (int) cast, so it
		// appears in whatever form its own type's string conversion produces.
		this.f_96547_.m_92883_(poseStack,
				"Attribute Point Cost:"
						+ (this.entity.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OuterRealmsModVariables.PlayerVariables())).player_level_up_xp_requirment
						+ " Levels",
				3, 34, -12829636);
		// The (int) cast truncates toward zero if the field holds a fraction, so 4.7 would print
		// as 4.
		this.f_96547_.m_92883_(poseStack,
				"Player Level:" + (int) (this.entity
						.getCapability(OuterRealmsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OuterRealmsModVariables.PlayerVariables())).player_current_level,
				3, 15, -12829636);
	}

	@Override
	public void m_7379_() {
		// Undoes the m_90926_(true) call made in m_7856_, so the setting only holds while this
		// screen is open.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Sending to the server comes first, then the same index and coordinates go to
		// handleButtonAction on the client player, so the action runs on both sides. Indices must
		// stay in step with what handleButtonAction recognises.
		this.m_142416_(new Button(this.f_97735_ + 68, this.f_97736_ + 45, 124, 20, new TextComponent("Buy Attribute Point"),
				e -> {
					OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(0, x, y, z));
					PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
		// Each "+" button's y offset is 5 less than one attribute row's label y. For example, 91
		// pairs with Strength at 96, and 67 pairs with Agility at 72. Indices 1 to 4 sit in the
		// left column at x 3, and 5 to 8 in the right column at x 132.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 91, 30, 20, new TextComponent("+"), e -> {
			OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(1, x, y, z));
			PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 67, 30, 20, new TextComponent("+"), e -> {
			OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(2, x, y, z));
			PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 115, 30, 20, new TextComponent("+"), e -> {
			OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(3, x, y, z));
			PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 139, 30, 20, new TextComponent("+"), e -> {
			OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(4, x, y, z));
			PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 132, this.f_97736_ + 67, 30, 20, new TextComponent("+"), e -> {
			OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(5, x, y, z));
			PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 132, this.f_97736_ + 91, 30, 20, new TextComponent("+"), e -> {
			OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(6, x, y, z));
			PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 132, this.f_97736_ + 115, 30, 20, new TextComponent("+"), e -> {
			OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(7, x, y, z));
			PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 132, this.f_97736_ + 139, 30, 20, new TextComponent("+"), e -> {
			OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(8, x, y, z));
			PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		// Index 9 is placed 18 above f_97736_, outside the 166-high panel area, with a width of
		// 82.
		this.m_142416_(new Button(this.f_97735_ + 0, this.f_97736_ - 18, 82, 20, new TextComponent("professions"), e -> {
			OuterRealmsMod.PACKET_HANDLER.sendToServer(new PlayerAttributeScreenButtonMessage(9, x, y, z));
			PlayerAttributeScreenButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}
