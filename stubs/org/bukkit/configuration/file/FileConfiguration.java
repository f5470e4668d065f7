// Stand-in for Bukkit's FileConfiguration: the plugin's settings, none of which are read yet.
package org.bukkit.configuration.file;

public class FileConfiguration {
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfigurationOptions options() {return options;}
}
