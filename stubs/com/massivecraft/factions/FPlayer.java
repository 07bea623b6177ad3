// Stand-in for the Factions plugin's FPlayer: a player's faction, the wilderness at first.
package com.massivecraft.factions;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class FPlayer {
    private final String name;
    private Faction faction = Faction.WILDERNESS;

    FPlayer(String name) {
        this.name = name;
    }

    public Faction getFaction() {
        return faction;
    }
    public void setFaction(Faction faction) {
        this.faction = faction;
    }
    public Player getPlayer() {
        return Bukkit.getPlayerExact(name);
    }
}
