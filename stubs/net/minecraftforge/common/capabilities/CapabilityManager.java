// Stand-in of the game for this project.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return (Capability<T>) get(token.typeName());
	}

	static Capability<?> get(String name) {
		return CAPABILITIES.computeIfAbsent(name, n -> new Capability<>());
	}
}
