// Bukkit stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	List<Listener> listeners = new ArrayList<>();
	Map<Long, List<Runnable>> tasks = new HashMap<>();
	long now;
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void enablePlugin(JavaPlugin plugin) { plugin.server = this; plugin.onEnable(); }
	/**
	 * Handler exceptions propagate here wrapped in RuntimeException, whereas Bukkit logs them and
	 * goes on to the other listeners.
	 */
	public void callEvent(Object event) {
		for (var listener : listeners)
			for (var m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					try { m.invoke(listener, event); } catch (Exception e) { throw new RuntimeException(e); }
	}
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(now + Math.max(delay, 1), t -> new ArrayList<>()).add(task);
	}
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		scheduleSyncDelayedTask(plugin, () -> { task.run(); scheduleSyncRepeatingTask(plugin, task, period, period); }, delay);
	}
	public void tick(int n) { while (n-- > 0) tasks.getOrDefault(++now, List.of()).forEach(Runnable::run); }
}
