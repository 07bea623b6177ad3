// Stand-in for Bukkit's YamlConfiguration: top-level keys of a YAML file, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    /**
     * Paths are flat top-level keys here; Bukkit splits them at dots into nested sections.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            if (file.exists())
                config.values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())));
        } catch (IOException e) {
            Bukkit.getLogger().severe("Cannot load " + file + ": " + e);
        }
        return config;
    }

    public boolean contains(String path) {
        return values.containsKey(path);
    }
    public String getString(String path, String def) {
        Object value = values.get(path);
        return value == null ? def : value.toString();
    }
    public void set(String path, Object value) {
        values.put(path, value);
    }
    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml(options).dump(values));
    }
}
