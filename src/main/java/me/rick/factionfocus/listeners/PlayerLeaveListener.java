/*
 * When a player quits and their faction has an entry in Utils.data, this removes the player from
 * the faction's focusers and undisguises them for all viewers. It then refreshes the faction's
 * disguises. Players whose faction has no entry are ignored.
 */
package me.rick.factionfocus.listeners;

import com.massivecraft.factions.Faction;

import me.libraryaddict.disguise.DisguiseAPI;
import me.rick.factionfocus.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeaveListener implements Listener {
    //listener for when a player leaves the server, removes player from focuser map if faction is present in focus map
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        System.out.println("OnPlayerQuit");

        Player player = event.getPlayer();

        Faction faction = Utils.getPlayersFaction(player);

        if (Utils.data.containsKey(faction.getId())) {

            System.out.println("OnPlayerQuit Has focus " + faction.getTag());

            Utils.removePlayerFromFocusers(faction, player);
            DisguiseAPI.undisguiseToAll(player);
            // Undisguising and then disguising the faction again rebuilds its disguises after the
            // quitting player has been taken out of the focusers.
            Utils.undisguiseFaction(faction);
            Utils.disguiseFaction(faction);
        }
        else {

          return;
        }
    }
}
