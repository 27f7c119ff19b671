// Stand-in of the game for this project.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

/** The rules registered so far; each world gets its own values, made from their types. */
public class GameRules {
	private static final Map<String, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<String, Object> values = new LinkedHashMap<>();

	public GameRules() {
		TYPES.forEach((name, type) -> values.put(name, type.create()));
	}

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		TYPES.put(name, type);
		return new Key<>(name, category);
	}

	/** The value of the rule of that name, or null if there is none. */
	public Object get(String name) {
		return values.get(name);
	}

	public record Key<T>(String name, Category category) {
	}

	public enum Category {
		PLAYER
	}

	public interface Type<T> {
		T create();
	}

	public static class IntegerValue {
		private final int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return () -> new IntegerValue(defaultValue);
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}
