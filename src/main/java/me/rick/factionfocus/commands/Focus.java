/*
 * Handles /focus for players holding either focus permission. "help" lists the subcommands; "off"
 * or "stop" ends the faction's focus if data has one; any other first argument is matched
 * case-sensitively against online player names, and a match starts a focus after the faction
 * checks. No argument, or a name with no online match, sends the invalid-args message, with the
 * command list added when there are no arguments. Every path returns true.
 */
package me.rick.factionfocus.commands;

import com.massivecraft.factions.Faction;

import me.rick.factionfocus.Lang;
import me.rick.factionfocus.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Focus implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Lang.PLAYER_ONLY.toString());
            return true;
        }
        Player player = (Player) sender;

        if (!player.hasPermission("danasfactionfocus.use") && !player.hasPermission("danasfactionfocus.*")) {
            player.sendMessage(Lang.NO_PERMS.toString());
            return true;
        }

        if (args.length > 0) {
            // Subcommands are checked, ignoring case, before names, so an online player named
            // help, off or stop cannot be focused by this command.
            if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("off") || args[0].equalsIgnoreCase("stop")) {

                if (args[0].equalsIgnoreCase("help")) {
                    Utils.msg(player, "&7&m--&8&m+&7&m--------------------------------&8&m+&7&m--",
                            "&l&5Commands:",
                            "&7/focus help",
                            "&7/focus off",
                            "&7/focus player");
                    Utils.codedBy(player);
                    return true;
                } else if (args[0].equalsIgnoreCase("off") || args[0].equalsIgnoreCase("stop")) {

                    if (Utils.data.containsKey(Utils.getPlayersFaction(player).getId())) {
                        Utils.stopFocus(player);
                    } else {
                        //Display not currently focusing
                        Utils.msg(player, Lang.NOT_FOCUSING.toString());
                    }

                    return true;

                }
            }

            for (Player focused : Bukkit.getOnlinePlayers()) {
                if (args[0].equals(focused.getName())) {

                    Faction focusersFaction = Utils.getPlayersFaction(player);
                    Faction focusedFaction = Utils.getPlayersFaction(focused);
                    // Faction id the code treats as wilderness, that is, no faction.
                    String wildernessID = "0";

                    if (focusersFaction.getId().equals(wildernessID)) {
                        //Message not in faction
                        Utils.msg(player, Lang.NOT_IN_FACTION.toString());
                        return true;
                    }

                    if (focusersFaction.getId().equals(focusedFaction.getId())) {
                        //They're in the same faction... lol
                        Utils.msg(player, Lang.IN_OWN_FACTION.toString());
                        return true;
                    }

                    // Ending the old focus first undoes its disguise and scoreboard and clears
                    // both maps, before startFocus overwrites the data and boards entries for this
                    // faction.
                    if (Utils.data.containsKey(focusersFaction.getId())) {
                        //Faction already is focusing someone else, lets remove that first
                        Utils.stopFocus(player);
                    }

                    // Reached only for a match in another faction, so a player never focuses a
                    // member of their own.
                    Utils.startFocus(player, focused);

                    return true;
                }
            }
            // No online player matched the argument.
            Utils.msg(player, Lang.INVALID_ARGS.toString());
            return true;
        }
        Utils.msg(player, Lang.INVALID_ARGS.toString());
        Utils.msg(player, "&7&m--&8&m+&7&m--------------------------------&8&m+&7&m--",
                "&l&5Commands:",
                "&7/focus help",
                "&7/focus off",
                "&7/focus player");
        Utils.codedBy(player);
        return true;
    }
}
