/*
 * Provides conversions and firing effects for guns. It maps types to display strings, type-menu
 * slots to types and texture labels to hoe materials, tests whether a player aims at an entity,
 * and draws white dust trails. The conversion tables use fixed slots and labels that must agree
 * with GuiManager's menus.
 */
package com.calnonex.main.Managers;

import com.calnonex.main.GunBuilder.GunType;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class GunManager{

    /**
     * Every enum constant has a branch, so the empty default is only a fallback. A null type
     * throws on equals.
     */
    public String gunTypeToString(GunType gunType) {
        String str = "";
        if (gunType.equals(GunType.SMG)) {
            str = "SMG";
        } else if (gunType.equals(GunType.ASSAULT_RIFLE)) {
            str = "ASSAULT RIFLE";
        } else if (gunType.equals(GunType.SNIPER)) {
            str = "SNIPER";
        } else if (gunType.equals(GunType.SHOTGUN)) {
            str = "SHOTGUN";
        } else if (gunType.equals(GunType.EXPLOSIVE)) {
            str = "EXPLOSIVE";
        }
        return str;
    }


    public GunType intToGunType(int slot) {
        // Slots outside 2–6 fall back to ASSAULT_RIFLE, but the caller already rejects them.
        GunType gunType = GunType.ASSAULT_RIFLE;
        if (slot == 2) {
            gunType = GunType.SMG;
        } else if (slot == 3) {
            gunType = GunType.ASSAULT_RIFLE;
        } else if (slot == 4) {
            gunType = GunType.SNIPER;
        } else if (slot == 5) {
            gunType = GunType.SHOTGUN;
        } else if (slot == 6) {
            gunType = GunType.EXPLOSIVE;
        }

        return gunType;
    }

    public Material gunTextureToMaterial(String gunTexture) {
        // Unknown labels fall back to WOODEN_HOE, the same material as "Gun 1".
        Material material = Material.WOODEN_HOE;
        if (gunTexture.equals("Gun 1")) {
            material = Material.WOODEN_HOE;
        } else if (gunTexture.equals("Gun 2")) {
            material = Material.STONE_HOE;
        } else if (gunTexture.equals("Gun 3")) {
            material = Material.IRON_HOE;
        } else if (gunTexture.equals("Gun 4")) {
            material = Material.GOLDEN_HOE;
        } else if (gunTexture.equals("Gun 5")) {
            material = Material.DIAMOND_HOE;
        } else if (gunTexture.equals("Gun 6")) {
            material = Material.NETHERITE_HOE;
        }

        return material;
    }

    /**
     * Compares the unit vector from the eye to the entity's location (its feet) with the look
     * direction. A dot product above 0.99 means within about 8 degrees, so aiming at the head of a
     * nearby tall mob can miss.
     */
    public boolean isLookingAt(Player player, Entity entity) {
        Location eye = player.getEyeLocation();
        Vector toEntity = entity.getLocation().toVector().subtract(eye.toVector());
        double dot = toEntity.normalize().dot(eye.getDirection());

        return dot > 0.99D;
    }

    /**
     * Steps one block at a time from the player's feet toward the target block's corner and draws
     * a dust point at each step, raised by 1 block. For example, a target 10.5 blocks away gives i
     * = 0 to 10, which is 11 points.
     */
    public void bulletParticleTrail(Player player, Location targetBlock) {
        World world = targetBlock.getWorld();
        Vector playerLocVector = player.getLocation().toVector();
        Vector targetBlockVector = targetBlock.toVector();
        Vector betweenPandTVector = targetBlockVector.clone().subtract(playerLocVector);
        Vector directionVector = betweenPandTVector.clone().normalize();

        for (int i = 0; i < betweenPandTVector.length(); i++) {
            Vector particlePoint = playerLocVector.clone().add(directionVector.clone().multiply(i));

            world.spawnParticle(Particle.REDSTONE, particlePoint.getX(), particlePoint.getY() + 1, particlePoint.getZ(), 0, 0.001, 1, 0, 1, new Particle.DustOptions(Color.WHITE, 1F));
        }
    }

    /**
     * The trail here runs from the feet to the eye, which is about 1.6 blocks for a standing
     * player, so the loop draws points only at i = 0 and 1.
     */
    public void bulletParticleTrail(Player player) {
        World world = player.getWorld();
        Vector playerLocVector = player.getLocation().toVector();
        Vector eyeVector = player.getEyeLocation().toVector();
        Vector betweenPandTVector = eyeVector.clone().subtract(playerLocVector);
        Vector directionVector = betweenPandTVector.clone().normalize();

        for (int i = 0; i < betweenPandTVector.length(); i++) {
            Vector particlePoint = playerLocVector.clone().add(directionVector.clone().multiply(i));

            world.spawnParticle(Particle.REDSTONE, particlePoint.getX(), particlePoint.getY() + 1, particlePoint.getZ(), 3, 0.001, 1, 0, 1, new Particle.DustOptions(Color.WHITE, 1F));
        }
    }
}
