/*
 * Static helpers that run a faction's focus on a target player: colored chat output, the record of
 * active focuses, and the scoreboard and disguise effects. Two static maps hold that state, both
 * keyed by faction id: data holds the focused player's name and boards holds the scoreboard built
 * for the focus. startFocus records the target, builds the board, then disguises the online
 * members. stopFocus messages the faction and undoes the disguise and board before removing both
 * map entries, because unfocusPlayerColor still reads each map.
 */
package me.rick.factionfocus;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.libraryaddict.disguise.disguisetypes.MobDisguise;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class Utils {
    private static Plugin plugin;

    /**
     * Faction id to the name of the player that faction is focusing; a present key means a focus
     * is active, and Focus checks it before stopping or starting one.
     */
    public static HashMap<String, String> data = new HashMap<>();

    //Colors
    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public static void codedBy(CommandSender sender) {
        msg(sender, "&7&m--&8&m+&7&m--------------------------------&8&m+&7&m--",
                "&7 &3Dana's Faction Focus",
                "&7 &3Coded by Dana aka QuietMaple",
                "&7&m--&8&m+&7&m--------------------------------&8&m+&7&m--");
    }
    public static void msg(CommandSender sender, String... args) {
        for (String s : args) {
            sender.sendMessage(chat(s));
        }
    }
    /**
     * Offline members give a null Player and are skipped, so only online members receive the text.
     */
    public static void msgFac(Faction playerFaction, String s) {
        for (FPlayer fplayer : playerFaction.getFPlayers()) {
            Player target = fplayer.getPlayer();
            if (target != null)
                msg(target, s);
        }
    }

    private static final Logger logger = Bukkit.getLogger();
    public static Logger getLogger() {
        return logger;
    }
    public static void setPlugin(Plugin plugin) {
        Utils.plugin = plugin;
    }
    public static Plugin getPlugin() {
        return plugin;
    }

    public static Faction getPlayersFaction(Player player) {
        return FPlayers.getInstance().getByPlayer(player).getFaction();
    }
    /**
     * Exact, case-sensitive name match over online players; returns null when nobody online has
     * that name.
     */
    public static Player getPlayerTypeFromName(String playerString) {
        for (Player possiblePlayer : Bukkit.getOnlinePlayers()) {
            if (possiblePlayer.getName().equals(playerString)) {
                return possiblePlayer;
            }
        }
        return null;
    }
    public static void addFactionAndPlayerToHash(Faction focuserFac, Player focused) {
        data.put(focuserFac.getId(), focused.getName());
    }
    public static void removeFromDataMap(Faction focuserFaction) {
        if (data.containsKey(focuserFaction.getId())) {
            data.remove(focuserFaction.getId());
        } else {
            // A missing key is only logged to standard output; nothing is thrown.
            System.out.println("Error #401 :: #removeFromDataMap");
        }
    }
    public static void disguiseFaction(Faction focusersFaction) {
        MobDisguise silverFishDisguise = new MobDisguise(DisguiseType.SILVERFISH);
        ArrayList<Player> playersFaction = new ArrayList<>();
        for (FPlayer fplayer : focusersFaction.getFPlayers()) {
            Player target = fplayer.getPlayer();
            if (target != null) {
                playersFaction.add(target);
            }
        }
        // Each online member is disguised as a silverfish only to the observers in playersFaction,
        // so members see each other that way while other players still see them normally.
        for (Player target : playersFaction) {
            DisguiseAPI.disguiseToPlayers(target, silverFishDisguise, playersFaction);
        }
    }
    public static void undisguiseFaction(Faction focusersFaction) {
        for (FPlayer fplayer : focusersFaction.getFPlayers()) {
            Player target = fplayer.getPlayer();
            if (target != null) {
                DisguiseAPI.undisguiseToAll(target);
            }
        }
    }

    /**
     * Faction id to the scoreboard built in focusPlayerColor; unfocusPlayerColor and
     * addPlayerToFocusers look boards up here, so an entry must exist while a focus is active.
     */
    private static HashMap<String, Scoreboard> boards = new HashMap<>();
    /**
     * Main scoreboard that players are put back on when a focus ends or they leave the focusers.
     */
    private static Scoreboard defaultScoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
    public static void focusPlayerColor(Faction focusersFaction, Player focused) {
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        Scoreboard board = manager.getNewScoreboard();

        // Team names are the faction id plus a suffix, e.g. id 12 gives 12Focusers and 12Focused;
        // unfocusPlayerColor and addPlayerToFocusers rebuild the same names to find them.
        Team focusersTeam = board.registerNewTeam(focusersFaction.getId() + "Focusers");
        Team focusedTeam = board.registerNewTeam(focusersFaction.getId() + "Focused");

        // Appending a color code to the prefix colors the target's name for anyone viewing this
        // board.
        focusedTeam.setPrefix(focusedTeam.getPrefix() + ChatColor.LIGHT_PURPLE);
        focusedTeam.addEntry(focused.getName());
        // The target is moved onto the focusing faction's board too, replacing whatever board they
        // had before.
        focused.setScoreboard(board);

        for (FPlayer fplayer : focusersFaction.getFPlayers()) {
            Player target = fplayer.getPlayer();
            if (target != null) {
                focusersTeam.addEntry(target.getName());
                target.setScoreboard(board);
            }
        }
        boards.put(focusersFaction.getId(), board);
    }
    public static void addPlayerToFocusers(Player player) {
        Faction focusersFaction = Utils.getPlayersFaction(player);
        // Requires an active focus for the player's faction, since the team is fetched from that
        // faction's boards entry.
        Team focusersTeam = boards.get(focusersFaction.getId()).getTeam(focusersFaction.getId() + "Focusers");
        focusersTeam.addEntry(player.getName());
        player.setScoreboard(boards.get(focusersFaction.getId()));
        System.out.println("focusersTeam.addEntry: " + player.getName());
    }
    public static void removePlayerFromFocusers(Faction focusersFaction, Player player) {
        Scoreboard board = boards.get(focusersFaction.getId());
        if (boards.containsKey(focusersFaction.getId())) {
            System.out.println("Contains key");
            Team focusersTeam = board.getTeam(focusersFaction.getId() + "Focusers");
            focusersTeam.removeEntry(player.getName());
        }
        // Runs whether or not a board exists, so the player always ends on the main scoreboard.
        player.setScoreboard(defaultScoreboard);
    }
    public static void unfocusPlayerColor(Faction focusersFaction) {
        Scoreboard board = boards.get(focusersFaction.getId());

        board.getTeam(focusersFaction.getId() + "Focusers").unregister();
        board.getTeam(focusersFaction.getId() + "Focused").unregister();
        for (FPlayer fplayer : focusersFaction.getFPlayers()) {
            Player target = fplayer.getPlayer();
            if (target != null)
                target.setScoreboard(defaultScoreboard);
        }
        // Reads data, so this must run before removeFromDataMap; the target is reset only if still
        // online and still on this board, leaving alone any board another faction gave them later.
        Player focused = getPlayerTypeFromName(data.get(focusersFaction.getId()));
        if (focused != null && focused.getScoreboard() == board)
            focused.setScoreboard(defaultScoreboard);
    }
    public static void removeFromBoardMap(Faction faction) {
        if (boards.containsKey(faction.getId())) {
            boards.remove(faction.getId());
        } else {
            System.out.println("Error #301 :: HashMap does not contain faction :: #removeFromBoardMap");
        }
    }

    public static void stopFocus(Player focuser) {
        Faction focuserFaction = Utils.getPlayersFaction(focuser);
        // Reads the target name from data before the maps are cleared below; the faction must have
        // an active focus for that lookup to return a name.
        msgFac(focuserFaction, Lang.CALLED_OFF.toString().replaceAll("%focuser%", focuser.getName()).replaceAll("%focused%", Utils.data.get(focuserFaction.getId())));
        undisguiseFaction(focuserFaction);
        unfocusPlayerColor(focuserFaction);
        removeFromBoardMap(focuserFaction);
        removeFromDataMap(focuserFaction);
    }

    public static void startFocus(Player focuser, Player focused) {
        Faction focuserFaction = Utils.getPlayersFaction(focuser);
        //Message everyone
        msgFac(focuserFaction, Lang.HAS_FOCUSED.toString().replaceAll("%focuser%", focuser.getName()).replaceAll("%focused%", focused.getName()));

        // Add to data map
        Utils.addFactionAndPlayerToHash(focuserFaction, focused);

        //Color the faction + focused player
        Utils.focusPlayerColor(focuserFaction, focused);

        //Disguise the faction members
        Utils.disguiseFaction(focuserFaction);
    }


}
