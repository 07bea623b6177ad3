/*
 * Enables the plugin: gives Utils this instance, completes lang.yml with Lang's missing defaults
 * and hands it to Lang, binds the focus command to Focus and registers five listeners.
 */
package me.rick.factionfocus;

import java.io.File;
import java.io.IOException;

import me.rick.factionfocus.commands.Focus;
import me.rick.factionfocus.listeners.FactionDisbandListener;
import me.rick.factionfocus.listeners.FactionPlayerJoinListener;
import me.rick.factionfocus.listeners.FactionPlayerLeaveListener;
import me.rick.factionfocus.listeners.PlayerJoinListener;
import me.rick.factionfocus.listeners.PlayerLeaveListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FactionFocus extends JavaPlugin {

    @Override
    public void onEnable() {
        Utils.setPlugin(this);

        //Load the messages, writing the defaults that lang.yml lacks
        File langFile = new File(getDataFolder(), "lang.yml");
        // A missing file loads empty, so the first start writes every default.
        YamlConfiguration lang = YamlConfiguration.loadConfiguration(langFile);
        for (Lang item : Lang.values()) {
            // Only absent paths get defaults, so messages already edited in lang.yml are kept.
            if (!lang.contains(item.getPath()))
                lang.set(item.getPath(), item.getDefault());
        }
        try {
            // A failed save is only logged, and Lang still gets the in-memory messages.
            lang.save(langFile);
        } catch (IOException e) {
            Utils.getLogger().severe("Could not save lang.yml: " + e.getMessage());
        }
        Lang.setFile(lang);

        // Throws if plugin.yml doesn't declare focus, since getCommand then returns null.
        getCommand("focus").setExecutor(new Focus());

        PluginManager manager = Bukkit.getPluginManager();
        manager.registerEvents(new FactionDisbandListener(), this);
        manager.registerEvents(new FactionPlayerJoinListener(), this);
        manager.registerEvents(new FactionPlayerLeaveListener(), this);
        manager.registerEvents(new PlayerJoinListener(), this);
        manager.registerEvents(new PlayerLeaveListener(), this);
    }
}
