// Stand-in for Bukkit's PluginManager: registers listeners and hands each event to the @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned here; Bukkit also registers the class's own non-public
        // handlers.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class))
                handlers.put(method, listener);
        }
    }
    public void callEvent(Object event) {
        handlers.forEach((method, listener) -> {
            try {
                if (method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
            } catch (ReflectiveOperationException e) {
                Bukkit.getLogger().log(Level.SEVERE, "Could not pass " + event + " to " + listener, e);
            }
        });
    }
}
