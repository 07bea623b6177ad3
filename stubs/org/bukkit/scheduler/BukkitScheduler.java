// Stand-in for Bukkit's scheduler: runs each task once its tick of the stand-in server has come.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long currentTick;

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        // The same task twice runs once here, unlike Bukkit.
        tasks.put(task, currentTick + delay);
    }
    public void tick() {
        currentTick++;
        for (Runnable task : new ArrayList<>(tasks.keySet())) {
            if (tasks.get(task) <= currentTick) {
                tasks.remove(task);
                task.run();
            }
        }
    }
}
