// Stand-in for Bukkit's Material: the item types the plugin uses.
package org.bukkit;

public enum Material {
    AIR, WOODEN_HOE, STONE_HOE, IRON_HOE, GOLDEN_HOE, DIAMOND_HOE, NETHERITE_HOE,
    RED_STAINED_GLASS_PANE, RED_CONCRETE, DRAGON_EGG
}
