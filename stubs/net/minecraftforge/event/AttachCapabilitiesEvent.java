// Stand-in of the game for this project.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.eventbus.api.Event;
import java.util.Map;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final Map<ResourceLocation, ICapabilitySerializable<?>> capabilities;

	public AttachCapabilitiesEvent(T object, Map<ResourceLocation, ICapabilitySerializable<?>> capabilities) {
		this.object = object;
		this.capabilities = capabilities;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilitySerializable<?> provider) {
		// A repeated key replaces the provider here; Forge throws IllegalStateException on a
		// duplicate key.
		capabilities.put(key, provider);
	}
}
