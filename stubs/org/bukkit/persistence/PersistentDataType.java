// Stand-in for Bukkit's PersistentDataType: the type of a value kept in persistent data.
package org.bukkit.persistence;

public record PersistentDataType<Z>(Class<Z> complexType) {
    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
}
