/*
 * Plugin entry point. On enable it stores itself in a static field for getPlugin, writes the
 * default config, binds the "guns" command and registers the click and close listeners.
 */
package com.calnonex.main;

import com.calnonex.main.Commands.GunsCommand;
import com.calnonex.main.Listeners.ClickListener;
import com.calnonex.main.Listeners.InventoryCloseListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Guns extends JavaPlugin {

    private static Guns plugin;

    @Override
    public void onEnable() {
        // Set first, because the menus and listeners build their NamespacedKeys through getPlugin.
        plugin = this;
        this.getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        this.getCommand("guns").setExecutor(new GunsCommand());

        Bukkit.getPluginManager().registerEvents(new ClickListener(), this);
        Bukkit.getPluginManager().registerEvents(new InventoryCloseListener(), this);

    }

    @Override
    public void onDisable() {
    }

    public static Guns getPlugin() {return plugin;}
}
