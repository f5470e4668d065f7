// Stand-in for Bukkit's NamespacedKey: a key under the lower-case name of the plugin that made it.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(Plugin plugin, String key) {
        this(plugin.getName().toLowerCase(Locale.ROOT), key);
    }

    @Override
    public String toString() {return namespace + ":" + key;}
}
