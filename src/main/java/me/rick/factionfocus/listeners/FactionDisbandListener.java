/*
 * When a faction with an entry in Utils.data is disbanded, this reverses its focus state. It
 * undisguises the faction, resets its player colour focus, and removes it from the board map and
 * then the data map.
 */
package me.rick.factionfocus.listeners;

import com.massivecraft.factions.Faction;
import com.massivecraft.factions.event.FactionDisbandEvent;

import me.rick.factionfocus.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class FactionDisbandListener implements Listener {
    //listener for disbanding factions to restore faction focus to default
    @EventHandler
    public void onFactionDisband(FactionDisbandEvent event) {
        // Factions without a focus entry are left untouched.
        if (Utils.data.containsKey(event.getFaction().getId())) {
            System.out.println("Disbanded!");
            Faction faction = event.getFaction();
            Utils.undisguiseFaction(faction);
            Utils.unfocusPlayerColor(faction);
            Utils.removeFromBoardMap(faction);
            Utils.removeFromDataMap(faction);

        }
    }
}
