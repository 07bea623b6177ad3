// Stand-in for the Factions plugin's FPlayers: one FPlayer a player name, kept across disconnects.
package com.massivecraft.factions;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class FPlayers {
    private static final FPlayers instance = new FPlayers();
    private final Map<String, FPlayer> byName = new LinkedHashMap<>();

    public static FPlayers getInstance() {
        return instance;
    }
    public FPlayer getByPlayer(Player player) {
        return byName.computeIfAbsent(player.getName(), FPlayer::new);
    }
    public Collection<FPlayer> getAllFPlayers() {
        return byName.values();
    }
}
