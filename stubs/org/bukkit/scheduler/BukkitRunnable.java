// Stand-in for Bukkit's BukkitRunnable: a task that the scheduler runs later.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskLater(Plugin plugin, long delay) {
        Bukkit.getScheduler().runTaskLater(plugin, this, delay);
    }
}
