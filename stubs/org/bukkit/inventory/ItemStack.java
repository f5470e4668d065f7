// Stand-in for Bukkit's ItemStack: an item type with its meta; air has no meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private Material type = Material.AIR;
    private ItemMeta meta;

    protected ItemStack() {
    }

    public ItemStack(Material type) {this.type = type;}

    public Material getType() {return type;}

    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        // Returns the stored meta itself, where Bukkit returns a copy.
        return meta == null ? new ItemMeta() : meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    @Override
    public String toString() {return meta == null ? type.toString() : type + " " + meta;}
}
