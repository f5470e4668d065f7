// Stand-in for Bukkit's Particle: the particles the plugin shows, and the dust options.
package org.bukkit;

public enum Particle {
    BUBBLE_POP, REDSTONE;

    public static class DustOptions {
        private final Color color;
        private final float size;

        public DustOptions(Color color, float size) {
            this.color = color;
            this.size = size;
        }

        @Override
        public String toString() {return "dust " + color + " size " + size;}
    }
}
