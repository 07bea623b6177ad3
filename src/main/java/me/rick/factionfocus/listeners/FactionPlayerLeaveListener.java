/*
 * When a player leaves a faction that has an entry in Utils.data, this first undisguises the
 * faction straight away. One tick later it removes the leaver from that faction's focusers, when a
 * Player object is available, and disguises the faction again, so the re-disguise reflects the
 * faction without the departed member. Leaving a faction without an entry does nothing.
 */
package me.rick.factionfocus.listeners;

import com.massivecraft.factions.Faction;
import com.massivecraft.factions.event.FPlayerLeaveEvent;

import me.rick.factionfocus.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class FactionPlayerLeaveListener implements Listener {
    //listener for player leaving a focusing faction to remove them from the focusers and re-disguise the faction
    @EventHandler
    public void onFactionLeave(FPlayerLeaveEvent event){

        System.out.println("OnFactionLeave");

        if(Utils.data.containsKey(event.getFaction().getId())) {

            Faction faction = event.getFaction();

            System.out.println("OnFactionLeave Has Focus " + faction.getTag());

            Player player = event.getfPlayer().getPlayer();

            Utils.undisguiseFaction(event.getFaction());

            System.out.println("Undisguised all fac members");

            new BukkitRunnable() {
                @Override
                public void run() {
                    // The leaver may have no online Player, in which case there is nothing to
                    // remove from the focusers, but the faction is still disguised again below.
                    if (player != null) {
                        System.out.println("Player name: " + player.getName());
                        System.out.println("FactionsID:" + faction.getId());

                        Utils.removePlayerFromFocusers(faction, player);

                    }
                    // This runs whether or not the player was removed, so the faction's disguises
                    // are always rebuilt after the earlier undisguise.
                    Utils.disguiseFaction(faction);
                    System.out.println("Disguising fac without old member 1 ticks later after FPLeave");
                    System.out.println("Size Of Fac after bukkitRunnable: " + event.getFaction().getSize());
                }
            }.runTaskLater(Utils.getPlugin(), 1);

        }else{
            return;
        }

    }
}
