// Stand-in for Bukkit's PersistentDataContainer: values kept on an item under namespaced keys.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new HashMap<>();

    /**
     * Stores the value unconverted; Bukkit converts it through the type.
     */
    public <Z> void set(NamespacedKey key, PersistentDataType<Z> type, Z value) {values.put(key, value);}

    public boolean has(NamespacedKey key, PersistentDataType<?> type) {return type.complexType().isInstance(values.get(key));}

    public boolean isEmpty() {return values.isEmpty();}

    @Override
    public String toString() {return values.keySet().toString();}
}
