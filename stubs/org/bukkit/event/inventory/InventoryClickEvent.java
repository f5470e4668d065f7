// Stand-in for Bukkit's InventoryClickEvent: a click on a slot of a player's open menu.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event {
    private final InventoryView view;
    private final int rawSlot;
    private boolean cancelled;

    /**
     * Bukkit's constructor also needs the slot type, click type and inventory action.
     */
    public InventoryClickEvent(InventoryView view, int rawSlot) {
        this.view = view;
        this.rawSlot = rawSlot;
    }

    public Player getWhoClicked() {return view.getPlayer();}

    public InventoryView getView() {return view;}

    public int getRawSlot() {return rawSlot;}

    public boolean isCancelled() {return cancelled;}

    public void setCancelled(boolean cancelled) {this.cancelled = cancelled;}
}
