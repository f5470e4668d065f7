// Stand-in for Bukkit's EntityEffect: the effects the plugin plays.
package org.bukkit;

public enum EntityEffect {
    HURT
}
