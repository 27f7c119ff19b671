/*
 * Slotless menu behind the attribute screen, built on the server by OuterRealmsModMenus.open and
 * on the client from the extra data that open sends. Both read the one BlockPos in that data, so
 * x, y and z agree across sides.
 */
package net.beldenia.outerrealms.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.beldenia.outerrealms.init.OuterRealmsModMenus;

/**
 * A menu with no slots. It keeps the player and the position it was opened at, for its screen.
 */
public class PlayerAttributeScreenMenu extends AbstractContainerMenu {
	/**
	 * Static: one map for all menus of this type and all players, not kept per instance.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	public PlayerAttributeScreenMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(OuterRealmsModMenus.PLAYER_ATTRIBUTE_SCREEN, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
