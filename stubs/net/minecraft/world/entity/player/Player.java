// Stand-in of the game for this project.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/** The sides override closing a container and showing a message. */
public abstract class Player extends LivingEntity {
	public final String name;
	public int f_36078_;
	public AbstractContainerMenu containerMenu;
	private final Inventory inventory = new Inventory(this);

	public Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public void m_6915_() {
		// Null here; the game's player falls back to its own inventory menu instead.
		containerMenu = null;
	}

	public abstract void m_5661_(Component message, boolean actionBar);

	@Override
	public void save(CompoundTag tag) {
		tag.putInt("XpLevel", f_36078_);
		super.save(tag);
	}

	@Override
	public void load(CompoundTag tag) {
		f_36078_ = tag.getInt("XpLevel");
		super.load(tag);
	}
}
