// Stand-in for Bukkit's Team: a scoreboard's team, its prefix and its entries (player names).
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

public class Team {
    private final Scoreboard scoreboard;
    private final String name;
    private final Set<String> entries = new HashSet<>();
    private String prefix = "";

    Team(Scoreboard scoreboard, String name) {
        this.scoreboard = scoreboard;
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
    /**
     * Unlike Bukkit, the entry stays in any other team of this scoreboard.
     */
    public void addEntry(String entry) {
        entries.add(entry);
    }
    public void removeEntry(String entry) {
        entries.remove(entry);
    }
    public boolean hasEntry(String entry) {
        return entries.contains(entry);
    }
    public void unregister() {
        scoreboard.teams.remove(name);
    }
}
