// Stand-in of the game for this project.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

public class ForgeRegistries {
	/**
	 * A plain map with no freezing, unlike Forge's registries.
	 */
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = new IForgeRegistry<>() {
		private final Map<ResourceLocation, MenuType<?>> entries = new HashMap<>();

		public void register(MenuType<?> value) {
			entries.put(value.getRegistryName(), value);
		}

		public MenuType<?> getValue(ResourceLocation key) {
			return entries.get(key);
		}
	};
}
