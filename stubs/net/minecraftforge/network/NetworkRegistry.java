// Stand-in of the game for this project.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	/** Both sides run this same build here, so the versions always agree. */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
			Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		// Ignores every argument; Forge registers the name and checks versions.
		return new SimpleChannel();
	}
}
