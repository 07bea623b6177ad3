// Stand-in for the Minecraft server's start: loads the plugin that plugin.yml names, then plays the players, the console and the Factions plugin from console lines, one tick a line.
package org.bukkit.craftbukkit;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;
import com.massivecraft.factions.event.FPlayerJoinEvent;
import com.massivecraft.factions.event.FPlayerLeaveEvent;
import com.massivecraft.factions.event.FactionDisbandEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.MobDisguise;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public class Main {
    private static final PluginManager events = Bukkit.getPluginManager();
    private static final Map<String, Faction> factions = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
        plugin.onEnable();
        CommandSender console = message -> System.out.println("[console] " + message);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("join")) {
                    Player player = new Player(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length)));
                    Bukkit.getOnlinePlayers().add(player);
                    events.callEvent(new PlayerJoinEvent(player));
                } else if (words[0].equals("quit")) {
                    Player player = Bukkit.getPlayerExact(words[1]);
                    events.callEvent(new PlayerQuitEvent(player));
                    Bukkit.getOnlinePlayers().remove(player);
                } else if (words[0].equals("look")) {
                    look(Bukkit.getPlayerExact(words[1]));
                } else if (words[0].equals("team")) {
                    Team team = Bukkit.getScoreboardManager().getMainScoreboard().registerNewTeam(words[1]);
                    team.setPrefix(words[2]);
                    team.addEntry(words[3]);
                } else if (words.length > 1) {
                    CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayerExact(words[0]);
                    String label = words[1].substring(1);
                    String[] commandArgs = Arrays.copyOfRange(words, 2, words.length);
                    // Plugin.yml permissions go unchecked here and a false return sends no usage
                    // text, though Bukkit's PluginCommand does both.
                    Command command = plugin.getCommand(label);
                    if (label.equals("f"))
                        factionsCommand((Player) sender, commandArgs);
                    else if (command != null)
                        command.execute(sender, label, commandArgs);
                    else
                        sender.sendMessage("Unknown command.");
                }
            } catch (RuntimeException e) {
                System.out.println("Could not run '" + line + "': " + e);
            }
            // Ticks advance once per console line, not twenty times a second, so a delay of 2 set
            // while handling a line runs after the next line.
            Bukkit.getScheduler().tick();
        }
    }

    private static void look(Player viewer) {
        for (Player shown : Bukkit.getOnlinePlayers()) {
            Team team = viewer.getScoreboard().getEntryTeam(shown.getName());
            MobDisguise disguise = DisguiseAPI.getDisguise(viewer, shown);
            System.out.println(viewer.getName() + " sees " + shown.getName() + ": prefix \"" + (team == null ? "" : team.getPrefix())
                    + "\", disguise " + (disguise == null ? "none" : disguise.getType()));
        }
    }

    private static void factionsCommand(Player player, String[] args) {
        FPlayer fplayer = FPlayers.getInstance().getByPlayer(player);
        Faction faction = fplayer.getFaction();
        if (args[0].equals("create") || args[0].equals("join")) {
            if (args[0].equals("create"))
                factions.put(args[1], new Faction(args[1]));
            if (faction != Faction.WILDERNESS || !factions.containsKey(args[1])) {
                player.sendMessage("You must leave your faction first, and join one that exists.");
                return;
            }
            // Factions lets listeners cancel this event; here the join always goes ahead.
            events.callEvent(new FPlayerJoinEvent(fplayer, factions.get(args[1])));
            fplayer.setFaction(factions.get(args[1]));
        } else if (args[0].equals("leave")) {
            // The leave cannot be cancelled here either, unlike in Factions.
            events.callEvent(new FPlayerLeaveEvent(fplayer, faction));
            fplayer.setFaction(Faction.WILDERNESS);
        } else if (args[0].equals("disband")) {
            // Listeners cannot cancel the disband here, unlike in Factions.
            events.callEvent(new FactionDisbandEvent(faction));
            for (FPlayer member : faction.getFPlayers()) {
                member.setFaction(Faction.WILDERNESS);
            }
            factions.remove(faction.getTag());
        }
    }
}
