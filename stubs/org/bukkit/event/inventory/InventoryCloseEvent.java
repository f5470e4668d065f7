// Stand-in for Bukkit's InventoryCloseEvent: a player's menu was closed.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

public class InventoryCloseEvent extends Event {
}
