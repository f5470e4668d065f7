/*
 * Drives the gun-making menus and gun firing. A click in the texture menu records the player's
 * texture and opens the type menu. A click in the type menu builds a tagged gun item and opens the
 * take-gun menu through GuiManager. Right-clicking while holding an item tagged with the plugin's
 * "gun" key draws a particle trail, plays a blast sound and takes 5 health from living entities
 * the player aims at. The texture menu must come before the type menu, because the type step reads
 * the texture stored by the texture step.
 */
package com.calnonex.main.Listeners;

import com.calnonex.main.GunBuilder.GunBuilder;
import com.calnonex.main.GunBuilder.GunType;
import com.calnonex.main.Guns;
import com.calnonex.main.Managers.GuiManager;
import com.calnonex.main.Managers.GunManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/**
 * One listener instance serves every player, so each player's chosen texture is kept under their id.
 */
public class ClickListener implements Listener {
    private GuiManager guiManager = new GuiManager();
    private GunManager gunManager = new GunManager();
    private GunBuilder gunBuilder = new GunBuilder();
    private String gunName;
    private Map<UUID, String> gunTextureNames = new HashMap<>();
    /**
     * Shared by all players and overwritten on each type click, so it only holds the latest choice
     * made by anyone.
     */
    private GunType gunType;

    @EventHandler
    public void onLeftClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();


        // Menus are told apart only by their view titles, which must match the strings GuiManager
        // uses when it creates them.
        if (e.getView().getTitle().equals("Gun Texture")) {
            // Cancelling stops the player from taking the display items out of the menu.
            e.setCancelled(true);

            int slot = e.getRawSlot();

            // Only the six centre-column slots hold gun items. Raw slots number the 54-slot top
            // inventory from 0, so a click in the player's own inventory (raw 54 and up) also gets
            // the warning.
            if (slot != 4 && slot != 13 && slot != 22 && slot != 31 && slot != 40 && slot != 49) {
                player.sendMessage(ChatColor.RED + "Please choose a gun texture!");
            } else {
                e.getView().close();
                String gunTextureName = null;
                // Each slot maps to the label that GuiManager.getGuns put there. For example, slot
                // 22 gives "Gun 3", which gunTextureToMaterial later turns into an iron hoe.
                if (slot == 4) {
                    gunTextureName = "Gun 1";
                } else if (slot == 13) {
                    gunTextureName = "Gun 2";
                } else if (slot == 22) {
                    gunTextureName = "Gun 3";
                } else if (slot == 31) {
                    gunTextureName = "Gun 4";
                } else if (slot == 40) {
                    gunTextureName = "Gun 5";
                } else if (slot == 49) {
                    gunTextureName = "Gun 6";
                }
                // A later texture click by the same player overwrites the earlier entry. This
                // class only adds or replaces entries.
                gunTextureNames.put(player.getUniqueId(), gunTextureName);
                player.sendMessage(ChatColor.GREEN + "You have chosen " + gunTextureName + " texture!");
                guiManager.gunTypeGUI(player);
            }
        } else if (e.getView().getTitle().equals("Gun Type")) {

            e.setCancelled(true);
            int slot = e.getRawSlot();
            // Type items sit in slots 2 to 6. For example, slot 4 gives SNIPER through
            // intToGunType.
            if (slot > 6 || slot < 2) {
                player.sendMessage(ChatColor.RED + "Please choose a gun type");
            } else {
                gunType = gunManager.intToGunType(slot);
                player.sendMessage(ChatColor.GREEN + "You have chosen the " + gunManager.gunTypeToString(gunType) + " gun type");
                gunName = gunManager.gunTypeToString(gunType);
                String gunTextureName = gunTextureNames.get(player.getUniqueId());
                gunBuilder.createGun(gunType, gunTextureName, gunName);
                // If this player chose no texture yet, gunTextureName is null and
                // gunTextureToMaterial throws on equals.
                ItemStack gun = new ItemStack(gunManager.gunTextureToMaterial(gunTextureName));
                ItemMeta meta = gun.getItemMeta();
                // The item is named after its type, not its texture, for example "ASSAULT RIFLE"
                // for slot 3.
                meta.setDisplayName(ChatColor.LIGHT_PURPLE + gunManager.gunTypeToString(gunType));
                gun.setItemMeta(meta);
                // takeGun adds the "gun" tag that onRightClick checks for before firing.
                guiManager.takeGun(player, gun);
            }
        } else if (e.getView().getTitle().equals(ChatColor.DARK_PURPLE + "TAKE YOUR GUN!")) {
            // Only the Cancel button in slot 0 is blocked, and it closes the menu. Other clicks
            // are not cancelled, so the gun in slot 4 can be taken.
            int slot = e.getRawSlot();

            if (slot == 0) {
                e.setCancelled(true);
                e.getView().close();
            }
        }

    }


    @EventHandler
    public void onRightClick(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            ItemStack item = player.getInventory().getItemInMainHand();
            ItemMeta meta = item.getItemMeta();
            // An empty hand has no item meta
            if (meta == null) {
                return;
            }
            PersistentDataContainer pdc = meta.getPersistentDataContainer();
            // The key must match the one takeGun writes. Items without it do nothing when
            // right-clicked.
            if (pdc.has(new NamespacedKey(Guns.getPlugin(), "gun"), PersistentDataType.STRING)) {
                // getTargetBlockExact looks up to 100 blocks and returns null when no block is in
                // range.
                if (player.getTargetBlockExact(100) != null) {
                    player.spawnParticle(Particle.BUBBLE_POP, player.getTargetBlockExact(100).getLocation(), 50);
                }
                // With no block in range, the short feet-to-eye trail is drawn instead of a trail
                // to a block.
                if (player.getTargetBlockExact(100) == null) {
                    gunManager.bulletParticleTrail(player);
                } else {
                    Location targetBlockLoc = player.getTargetBlockExact(100).getLocation();
                    gunManager.bulletParticleTrail(player, targetBlockLoc);
                }

                player.playSound(player.getLocation(), Sound.ENTITY_FIREWORK_ROCKET_LARGE_BLAST, 2, 1);

                // Checks every entity inside a 50-block box around the player and keeps those that
                // pass the narrow aim cone of isLookingAt.
                for (Entity entity : player.getNearbyEntities(50, 50, 50)) {
                    if (gunManager.isLookingAt(player, entity)) {
                        if (entity instanceof LivingEntity) {
                            double health = ((LivingEntity) entity).getHealth();
                            // Health is clamped at 0 because setHealth rejects negative values.
                            // For example, 3 health becomes 0 rather than -2.
                            if (health - 5 < 0) {
                                ((LivingEntity) entity).setHealth(0);
                            } else {
                                ((LivingEntity) entity).setHealth(health - 5);
                            }

                            // Only plays the hurt animation. The damage itself comes from the
                            // setHealth call above.
                            entity.playEffect(EntityEffect.HURT);

                        }
                    }
                }


            }
        }

    }
}
