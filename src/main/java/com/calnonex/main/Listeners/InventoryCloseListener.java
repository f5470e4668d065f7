/*
 * Registers a close listener whose handler is empty, so closing any inventory triggers nothing.
 */
package com.calnonex.main.Listeners;

import com.calnonex.main.Managers.GuiManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryCloseListener implements Listener {
    private GuiManager guiManager = new GuiManager();

    @EventHandler
    public void onClose(InventoryCloseEvent e) {
    }

}
