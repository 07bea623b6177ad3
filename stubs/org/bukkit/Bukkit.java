// Stand-in for Bukkit's gateway to the Minecraft server: the stand-in server's online players, scoreboards, events and tasks.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    private static final List<Player> onlinePlayers = new ArrayList<>();
    private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private static final PluginManager pluginManager = new PluginManager();
    private static final BukkitScheduler scheduler = new BukkitScheduler();

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
    /**
     * Mutable here, which Main relies on; Bukkit returns an unmodifiable view.
     */
    public static Collection<Player> getOnlinePlayers() {
        return onlinePlayers;
    }
    public static Player getPlayerExact(String name) {
        for (Player player : onlinePlayers) {
            // Case-sensitive here; Bukkit's getPlayerExact ignores case.
            if (player.getName().equals(name))
                return player;
        }
        return null;
    }
    public static ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }
    public static PluginManager getPluginManager() {
        return pluginManager;
    }
    public static BukkitScheduler getScheduler() {
        return scheduler;
    }
}
