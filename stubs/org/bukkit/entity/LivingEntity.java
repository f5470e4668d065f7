// Stand-in for Bukkit's LivingEntity: an entity with 20 health and eyes 1.62 above its feet.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
    private double health = 20;

    public LivingEntity(String name, Location location) {super(name, location);}

    public double getHealth() {return health;}

    public void setHealth(double health) {
        // Health above the maximum is allowed here; Bukkit rejects it.
        if (health < 0) {
            throw new IllegalArgumentException("Health must be at least 0, but was " + health);
        }
        this.health = health;
    }

    public Location getEyeLocation() {return getLocation().add(0, 1.62, 0);}
}
