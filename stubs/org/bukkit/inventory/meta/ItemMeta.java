// Stand-in for Bukkit's ItemMeta: an item's display name and persistent data.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

/**
 * A class here; in Bukkit, ItemMeta is an interface.
 */
public class ItemMeta {
    private String displayName;
    private final PersistentDataContainer persistentDataContainer = new PersistentDataContainer();

    public void setDisplayName(String name) {displayName = name;}

    public String getDisplayName() {return displayName;}

    public PersistentDataContainer getPersistentDataContainer() {return persistentDataContainer;}

    @Override
    public String toString() {return "\"" + displayName + "\"" + (persistentDataContainer.isEmpty() ? "" : " " + persistentDataContainer);}
}
