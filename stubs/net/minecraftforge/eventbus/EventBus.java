// Forge stand-in.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;
public class EventBus {
    private final Set<Method> listeners = new LinkedHashSet<>();
    public void register(Class<?> target) {
        for (Method method : target.getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
    }
    public boolean post(Event event) {
        for (Method method : listeners)
            if (method.getParameterTypes()[0].isInstance(event))
                try { method.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return event.isCanceled();
    }
}
