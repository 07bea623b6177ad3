// Stand-in for Bukkit's JavaPlugin: the plugin's main class, described by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>();

    public File getDataFolder() {
        return new File("plugins", (String) description.get("name"));
    }
    /**
     * Only declared names match here; Bukkit also resolves aliases from plugin.yml.
     */
    public Command getCommand(String name) {
        if (!((Map<?, ?>) description.get("commands")).containsKey(name))
            return null;
        return commands.computeIfAbsent(name, declared -> new Command());
    }
    public void onEnable() {
    }
}
