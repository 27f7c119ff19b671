// Stand-in of the game for this project.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilitySerializable<N extends Tag> {
	<T> LazyOptional<T> getCapability(Capability<T> cap, Direction side);

	N serializeNBT();

	void deserializeNBT(N nbt);
}
