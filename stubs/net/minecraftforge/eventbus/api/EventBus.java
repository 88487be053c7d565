// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object listener) {
		listeners.add(listener);
	}

	/**
	 * Forge's event priorities are absent; listeners run in registration order.
	 */
	public void post(Event event) {
		for(Object listener : listeners)
			for(Method m : listener.getClass().getDeclaredMethods())
				if(m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event))
					try {
						m.setAccessible(true);
						m.invoke(listener, event);
					}catch(ReflectiveOperationException e) {
						throw new RuntimeException(e.getCause());
					}
	}
}
