// Stand-in for Bukkit's FileConfigurationOptions: whether defaults are copied into the settings, which nothing saves yet.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    /**
     * The value is ignored here; Bukkit stores it.
     */
    public FileConfigurationOptions copyDefaults(boolean value) {return this;}
}
