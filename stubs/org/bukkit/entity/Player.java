// Stand-in for Bukkit's Player: records what the player's client shows (chat, particles, sounds) and its open menu.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends LivingEntity implements CommandSender {
    private final List<String> shown = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private InventoryView openInventory;

    public Player(String name, Location location) {super(name, location);}

    public List<String> getShown() {return shown;}

    @Override
    public void sendMessage(String message) {shown.add(message);}

    public PlayerInventory getInventory() {return inventory;}

    public InventoryView getOpenInventory() {return openInventory;}

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(this, inventory);
        return openInventory;
    }

    public void closeInventory() {
        if (openInventory != null) {
            openInventory = null;
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent());
        }
    }

    // Walks from the eye along the view in steps of a twentieth of a block.
    public Block getTargetBlockExact(int maxDistance) {
        Location eye = getEyeLocation();
        Vector point = eye.toVector();
        Vector step = eye.getDirection().multiply(0.05);
        // At 0.05 block a step, maxDistance * 20 steps cover maxDistance blocks; a ray that clips
        // a block's corner between two steps misses it, unlike Bukkit's exact ray trace.
        for (int i = 0; i <= maxDistance * 20; i++) {
            for (Block block : getWorld().getBlocks()) {
                if (block.getX() == Math.floor(point.getX()) && block.getY() == Math.floor(point.getY()) && block.getZ() == Math.floor(point.getZ())) {
                    return block;
                }
            }
            point.add(step);
        }
        return null;
    }

    public void spawnParticle(Particle particle, Location location, int count) {shown.add(particle + " x" + count + " at " + location);}

    public void playSound(Location location, Sound sound, float volume, float pitch) {shown.add(sound + " at " + location);}
}
