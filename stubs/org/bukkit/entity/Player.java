// Stand-in for Bukkit's Player: an online player of the stand-in server, whose messages are printed as [NAME] text.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();

    public Player(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }
    /**
     * Only names given at join count here; Bukkit also applies permission defaults and op status.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
    public Scoreboard getScoreboard() {
        return scoreboard;
    }
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
