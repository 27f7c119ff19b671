// Stand-in of the game for this project.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;

/** One item, named by its id: any "namespace:path" is an item. */
public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack("minecraft:air");
	private final ResourceLocation item;

	public ItemStack(String id) {
		this.item = new ResourceLocation(id);
	}

	public boolean m_204117_(TagKey tag) {
		return ItemTags.values(tag).contains(item.toString());
	}

	@Override
	public String toString() {
		// Just the id; the game's ItemStack puts the count first.
		return item.toString();
	}
}
