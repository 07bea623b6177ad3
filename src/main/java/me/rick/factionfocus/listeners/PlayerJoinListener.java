/*
 * When a player joins the server, this looks up their faction. If the faction has an entry in
 * Utils.data, the player is told the current focus, the faction is disguised and the player is
 * added to the focusers. Otherwise they only get a greeting.
 */
package me.rick.factionfocus.listeners;

import com.massivecraft.factions.Faction;

import me.rick.factionfocus.Lang;
import me.rick.factionfocus.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
    //listener for when a player joins the server and their faction is in the focus data map
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event){

        System.out.println("OnPlayerJoin");

        Player player = event.getPlayer();

        Faction faction = Utils.getPlayersFaction(player);

        if(faction.getId().equals(0)){
            return;
        }


        if(Utils.data.containsKey(faction.getId())) {
            System.out.println("OnPlayerJoin has focus " + faction.getTag());

            Utils.msg(player, Lang.CURRENTLY_FOCUSING.toString().replaceAll("%focused%", Utils.data.get(faction.getId()) + "&6."));
            // Unlike the faction-join handler, this runs immediately with no tick delay, and it
            // disguises the faction before adding the player to the focusers.
            Utils.disguiseFaction(faction);
            Utils.addPlayerToFocusers(player);
        }else{

            Utils.msg(player, "&6Hello &5"+ player.getName() + "&6.");

        }

    }

}
