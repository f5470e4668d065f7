// Stand-in for Bukkit's static entry point: the server's plugin manager and new menus.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() {return pluginManager;}

    public static void setPluginManager(PluginManager manager) {pluginManager = manager;}

    public static Inventory createInventory(Player owner, int size, String title) {
        // The owner is dropped here; Bukkit keeps it as the holder.
        return new Inventory(size, title);
    }
}
