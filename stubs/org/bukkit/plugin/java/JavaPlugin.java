// Stand-in for Bukkit's JavaPlugin: reads the plugin's own plugin.yml and saves its bundled config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    /**
     * Reads plugin.yml itself, where Bukkit's loader hands the plugin its description.
     */
    private final Map<String, Object> description = new Yaml().load(getResource("plugin.yml"));
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final FileConfiguration config = new FileConfiguration();

    @SuppressWarnings("unchecked")
    public JavaPlugin() {
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        if (declared != null) {
            for (String name : declared.keySet()) {
                commands.put(name, new PluginCommand());
            }
        }
    }

    @Override
    public String getName() {return (String) description.get("name");}

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Never loads config.yml, unlike Bukkit, which loads it on first use.
     */
    public FileConfiguration getConfig() {return config;}

    public PluginCommand getCommand(String name) {return commands.get(name);}

    public InputStream getResource(String name) {return getClass().getClassLoader().getResourceAsStream(name);}

    public void saveDefaultConfig() {
        File file = new File(new File("plugins", getName()), "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream in = getResource("config.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
            }
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
