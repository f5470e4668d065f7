// Stand-in for Bukkit's World: its entities and placed blocks, and the particles its players see.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {
    private final List<Entity> entities = new ArrayList<>();
    private final List<Block> blocks = new ArrayList<>();

    public List<Entity> getEntities() {return entities;}

    public List<Block> getBlocks() {return blocks;}

    /**
     * Ignores the offsets and extra, which Bukkit uses to spread and speed the particles.
     */
    public <T> void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra, T data) {
        show(particle + " x" + count + " at " + new Location(this, x, y, z) + " " + data);
    }

    public void show(String shown) {
        for (Entity entity : entities) {
            if (entity instanceof Player) {
                ((Player) entity).getShown().add(shown);
            }
        }
    }
}
