// Stand-in for Bukkit's PlayerInventory: what the player holds in the main hand, air when empty.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    public ItemStack getItemInMainHand() {return itemInMainHand;}

    public void setItemInMainHand(ItemStack item) {itemInMainHand = item;}
}
