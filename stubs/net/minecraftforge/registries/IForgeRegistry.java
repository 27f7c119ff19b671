// Stand-in of the game for this project.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Forge's interface declares many more methods.
 */
public interface IForgeRegistry<V> {
	void register(V value);

	V getValue(ResourceLocation key);
}
