// Stand-in for Bukkit's PersistentDataContainer.
package org.bukkit.persistence;

import java.util.HashMap;
import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<NamespacedKey, Object> {
    public boolean has(NamespacedKey key, PersistentDataType<?> type) {
        return type.type().isInstance(get(key));
    }

    public <Z> Z get(NamespacedKey key, PersistentDataType<Z> type) {
        return type.type().cast(get(key));
    }

    /**
     * Type ignored; Bukkit stores values through it.
     */
    public <Z> void set(NamespacedKey key, PersistentDataType<Z> type, Z value) {
        put(key, value);
    }
}
