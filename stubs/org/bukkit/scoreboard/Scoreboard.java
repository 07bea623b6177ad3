// Stand-in for Bukkit's Scoreboard: its teams, by name.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
    final Map<String, Team> teams = new LinkedHashMap<>();

    /**
     * A reused name replaces the team; Bukkit throws instead.
     */
    public Team registerNewTeam(String name) {
        Team team = new Team(this, name);
        teams.put(name, team);
        return team;
    }
    public Team getTeam(String name) {
        return teams.get(name);
    }
    public Team getEntryTeam(String entry) {
        for (Team team : teams.values()) {
            if (team.hasEntry(entry))
                return team;
        }
        return null;
    }
}
