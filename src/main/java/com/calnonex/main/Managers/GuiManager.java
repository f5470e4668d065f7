/*
 * Builds the three chest menus of the gun-making flow and tags finished guns. gunTextureGUI shows
 * six hoes in the centre column of a 54-slot menu. gunTypeGUI shows five types in slots 2 to 6 of
 * a 9-slot menu. takeGun offers the finished item with a Cancel button. ClickListener recognises
 * each menu by its title and relies on these exact slot positions, so titles and layouts must
 * change together with it.
 */
package com.calnonex.main.Managers;

import com.calnonex.main.Guns;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class GuiManager {
    private List<String> gunGUIS = new ArrayList<>();

    public GuiManager() {
        gunGUIS.add("Gun Texture");

    }

    public void gunTextureGUI(Player player) {
        // 54 slots are six rows of nine. The title is how ClickListener identifies this menu.
        Inventory inv = Bukkit.createInventory(player, 54, "Gun Texture");
        // The hoes are placed first, and the loop below skips their slots, so the panes never
        // overwrite them.
        getGuns(inv);

        for (int i = 0; i < 54; i++) {

            // Slots 4, 13, 22, 31, 40 and 49 are column 4 of each row (row*9+4) and are kept for
            // the hoes. Every other slot gets a red "X" pane.
            if (i != 4 && i != 13 && i != 22 && i != 31 && i != 40 && i != 49) {
                ItemStack rsgp = new ItemStack(Material.RED_STAINED_GLASS_PANE);
                ItemMeta meta = rsgp.getItemMeta();
                meta.setDisplayName(ChatColor.RED + "X");
                rsgp.setItemMeta(meta);

                inv.setItem(i, rsgp);
            }

        }
        player.openInventory(inv);

    }

    public void gunTypeGUI(Player player) {
        Inventory inv = Bukkit.createInventory(player, 9, "Gun Type");
        getGunTypes(inv);
        // Panes fill slots 0–1 here and 7–8 below, leaving slots 2–6 for the five types set by
        // getGunTypes.
        for (int i = 0; i < 2; i++) {
            ItemStack rsgp = new ItemStack(Material.RED_STAINED_GLASS_PANE);
            ItemMeta meta = rsgp.getItemMeta();
            meta.setDisplayName(ChatColor.RED + "X");
            rsgp.setItemMeta(meta);

            inv.setItem(i, rsgp);
        }

        for (int i = 7; i < 9; i++) {
            ItemStack rsgp = new ItemStack(Material.RED_STAINED_GLASS_PANE);
            ItemMeta meta = rsgp.getItemMeta();
            meta.setDisplayName(ChatColor.RED + "X");
            rsgp.setItemMeta(meta);

            inv.setItem(i, rsgp);
        }

        player.openInventory(inv);
    }

    public void takeGun(Player player, ItemStack gun) {
        // The title includes the colour code, and ClickListener compares against the same coloured
        // string.
        Inventory inv = Bukkit.createInventory(player, 9, ChatColor.DARK_PURPLE + "TAKE YOUR GUN!");
        ItemMeta meta = gun.getItemMeta();
        PersistentDataContainer pdc = meta.getPersistentDataContainer();
        // onRightClick checks only that this key is present as a string, so the stored value does
        // not matter.
        pdc.set(new NamespacedKey(Guns.getPlugin(), "gun"), PersistentDataType.STRING, "gun");
        // getItemMeta returns a copy, so the tag only reaches the item once the meta is set back.
        // This also changes the caller's stack.
        gun.setItemMeta(meta);
        inv.setItem(4, gun);

        ItemStack cancel = new ItemStack(Material.RED_CONCRETE);
        ItemMeta meta1 = cancel.getItemMeta();
        meta1.setDisplayName(ChatColor.RED + "Cancel");
        cancel.setItemMeta(meta1);
        // ClickListener treats a click on slot 0 as cancel and closes the menu.
        inv.setItem(0, cancel);

        player.openInventory(inv);
    }

    /**
     * These display names are the labels ClickListener derives from the slot numbers, and
     * gunTextureToMaterial maps them back to these same hoes. All three must stay in step.
     */
    public void getGuns(Inventory inv) {

        ItemStack wh = new ItemStack(Material.WOODEN_HOE);
        ItemMeta whm = wh.getItemMeta();
        whm.setDisplayName("Gun 1");
        wh.setItemMeta(whm);
        inv.setItem(4, wh);

        ItemStack sh = new ItemStack(Material.STONE_HOE);
        ItemMeta shm = sh.getItemMeta();
        shm.setDisplayName("Gun 2");
        sh.setItemMeta(shm);
        inv.setItem(13, sh);

        ItemStack ih = new ItemStack(Material.IRON_HOE);
        ItemMeta ihm = ih.getItemMeta();
        ihm.setDisplayName("Gun 3");
        ih.setItemMeta(ihm);
        inv.setItem(22, ih);

        ItemStack gh = new ItemStack(Material.GOLDEN_HOE);
        ItemMeta ghm = gh.getItemMeta();
        ghm.setDisplayName("Gun 4");
        gh.setItemMeta(ghm);
        inv.setItem(31, gh);

        ItemStack dh = new ItemStack(Material.DIAMOND_HOE);
        ItemMeta dhm = dh.getItemMeta();
        dhm.setDisplayName("Gun 5");
        dh.setItemMeta(dhm);
        inv.setItem(40, dh);

        ItemStack nh = new ItemStack(Material.NETHERITE_HOE);
        ItemMeta nhm = nh.getItemMeta();
        nhm.setDisplayName("Gun 6");
        nh.setItemMeta(nhm);
        inv.setItem(49, nh);

    }

    /**
     * The names match what gunTypeToString returns, and the slots 2–6 match what intToGunType
     * reads.
     */
    public void getGunTypes(Inventory inv) {
        ItemStack de1 = new ItemStack(Material.DRAGON_EGG);
        ItemStack de2 = new ItemStack(Material.DRAGON_EGG);
        ItemStack de3 = new ItemStack(Material.DRAGON_EGG);
        ItemStack de4 = new ItemStack(Material.DRAGON_EGG);
        ItemStack de5 = new ItemStack(Material.DRAGON_EGG);

        ItemMeta meta1 = de1.getItemMeta();
        ItemMeta meta2 = de2.getItemMeta();
        ItemMeta meta3 = de3.getItemMeta();
        ItemMeta meta4 = de4.getItemMeta();
        ItemMeta meta5 = de5.getItemMeta();

        meta1.setDisplayName("SMG");
        meta2.setDisplayName("ASSAULT RIFLE");
        meta3.setDisplayName("SNIPER");
        meta4.setDisplayName("SHOTGUN");
        meta5.setDisplayName("EXPLOSIVE");

        de1.setItemMeta(meta1);
        de2.setItemMeta(meta2);
        de3.setItemMeta(meta3);
        de4.setItemMeta(meta4);
        de5.setItemMeta(meta5);

        inv.setItem(2, de1);
        inv.setItem(3, de2);
        inv.setItem(4, de3);
        inv.setItem(5, de4);
        inv.setItem(6, de5);
    }
}
