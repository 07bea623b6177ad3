/*
 * When a player joins a faction that has an entry in Utils.data, this tells them what the faction
 * is focusing. One tick later it adds them to the focusers and disguises their faction again.
 * Joins to factions without an entry do nothing.
 */
package me.rick.factionfocus.listeners;

import com.massivecraft.factions.Faction;
import com.massivecraft.factions.event.FPlayerJoinEvent;

import me.rick.factionfocus.Lang;
import me.rick.factionfocus.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class FactionPlayerJoinListener implements Listener {
    //listener for player joining a focusing faction to add them to the focusers and disguise the faction
    @EventHandler
    public final void onFactionJoin(FPlayerJoinEvent event) {

        Faction faction = event.getFaction();
        Player player = event.getfPlayer().getPlayer();

        System.out.println("OnFactionJoin");


        if (Utils.data.containsKey(faction.getId())) {
            System.out.println("OnFactionJoin Has Focus " + event.getFaction().getTag());
            // %focused% is replaced by the faction's stored focus value followed by a colour-coded
            // full stop.
            Utils.msg(player, Lang.CURRENTLY_FOCUSING.toString().replaceAll("%focused%", Utils.data.get(faction.getId()) + "&6."));
            new BukkitRunnable() {
                @Override
                public void run() {

                    Utils.addPlayerToFocusers(player);
                    // The faction is looked up again through getPlayersFaction here, rather than
                    // reusing the event's faction, after the delay has let the join event finish.
                    Utils.disguiseFaction(Utils.getPlayersFaction(player));

                }
                //run the task 1 tick later
            }.runTaskLater(Utils.getPlugin(), 1);

        } else {
            return;
        }

    }
}
