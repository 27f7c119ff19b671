// Stand-in of the game for this project.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public Level f_19853_;
	private double x, y, z;
	public boolean sprinting, swimming;
	private boolean removed;
	private final Map<ResourceLocation, ICapabilitySerializable<?>> capabilities = new LinkedHashMap<>();

	public Entity(Level level) {
		this.f_19853_ = level;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this, capabilities));
	}

	public double m_20185_() {
		return x;
	}

	public double m_20189_() {
		return z;
	}

	public void moveTo(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos m_142538_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public boolean m_6069_() {
		return swimming;
	}

	/** Capabilities answer only while the entity is alive (or revived) and the capability is registered. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!removed && cap.isRegistered())
			for (ICapabilitySerializable<?> provider : capabilities.values()) {
				LazyOptional<T> value = provider.getCapability(cap, side);
				if (value.isPresent())
					return value;
			}
		return LazyOptional.empty();
	}

	public void remove() {
		removed = true;
	}

	public void revive() {
		removed = false;
	}

	/**
	 * Writes only the capability data under ForgeCaps; the game's entity save also writes
	 * position, motion and other fields.
	 */
	public void save(CompoundTag tag) {
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> caps.put(key.toString(), provider.serializeNBT()));
		tag.put("ForgeCaps", caps);
	}

	@SuppressWarnings("unchecked")
	public void load(CompoundTag tag) {
		CompoundTag caps = tag.getCompound("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (caps.getAllKeys().contains(key.toString()))
				((ICapabilitySerializable<Tag>) provider).deserializeNBT(caps.getCompound(key.toString()));
		});
	}
}
