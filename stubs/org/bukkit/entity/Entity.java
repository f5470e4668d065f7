// Stand-in for Bukkit's Entity: a named thing at a location of a world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
    private final String name;
    private final Location location;
    private final UUID uniqueId = UUID.randomUUID();

    public Entity(String name, Location location) {
        this.name = name;
        this.location = location;
        location.getWorld().getEntities().add(this);
    }

    public UUID getUniqueId() {return uniqueId;}

    public Location getLocation() {return location.clone();}

    public World getWorld() {return location.getWorld();}

    /**
     * Compares feet positions only, where Bukkit tests bounding boxes grown by x, y and z.
     */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity entity : getWorld().getEntities()) {
            Vector gap = entity.location.toVector().subtract(location.toVector());
            if (entity != this && Math.abs(gap.getX()) <= x && Math.abs(gap.getY()) <= y && Math.abs(gap.getZ()) <= z) {
                nearby.add(entity);
            }
        }
        return nearby;
    }

    public void playEffect(EntityEffect effect) {getWorld().show(effect + " on " + name);}
}
