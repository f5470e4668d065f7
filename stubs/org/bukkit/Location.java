// Stand-in for Bukkit's Location: a point in a world with the yaw and pitch looked along.
package org.bukkit;

import java.util.Locale;

import org.bukkit.util.Vector;

public class Location {
    private final World world;
    private double x;
    private double y;
    private double z;
    private final float yaw;
    private final float pitch;

    public Location(World world, double x, double y, double z) {this(world, x, y, z, 0, 0);}

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() {return world;}

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Vector toVector() {return new Vector(x, y, z);}

    // Yaw 0 looks along +z and pitch 90 straight down, as in Minecraft.
    public Vector getDirection() {
        double yawRadians = Math.toRadians(yaw);
        double pitchRadians = Math.toRadians(pitch);
        double horizontal = Math.cos(pitchRadians);
        return new Vector(-Math.sin(yawRadians) * horizontal, -Math.sin(pitchRadians), Math.cos(yawRadians) * horizontal);
    }

    @Override
    public Location clone() {return new Location(world, x, y, z, yaw, pitch);}

    /**
     * Prints only x y z to one decimal, where Bukkit's Location text also names the world, yaw and
     * pitch.
     */
    @Override
    public String toString() {return String.format(Locale.ROOT, "%.1f %.1f %.1f", x, y, z);}
}
