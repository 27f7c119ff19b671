// Stand-in of the game for this project.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Calls the static @SubscribeEvent methods of registered classes whose parameter takes the posted event. */
public class EventBus {
	private final List<Method> listeners = new ArrayList<>();

	public void register(Class<?> type) {
		for (Method method : type.getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
					&& method.getParameterCount() == 1) {
				method.setAccessible(true);
				listeners.add(method);
			}
		listeners.sort(Comparator.comparing(m -> m.getAnnotation(SubscribeEvent.class).priority()));
	}

	/**
	 * Returns the event and cannot cancel it; Forge's post returns whether the event was
	 * cancelled.
	 */
	public <T extends Event> T post(T event) {
		for (Method method : List.copyOf(listeners))
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		return event;
	}
}
