// Stand-in for MVPArms' IntelligentCache: a least-recently-used cache whose
// keys made by d(key) ("Keep=" + key) are kept apart and never evicted.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    private static final String KEY_KEEP = "Keep=";

    private final Map<String, V> kept = new HashMap<>();
    private final Map<String, V> lru;

    public IntelligentCache(final int maxSize) {
        this.lru = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    /** the key under which a value is never evicted. */
    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override
    public synchronized V get(String key) {
        if (key != null && key.startsWith(KEY_KEEP)) {
            return kept.get(key);
        }
        return lru.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        if (key != null && key.startsWith(KEY_KEEP)) {
            return kept.put(key, value);
        }
        return lru.put(key, value);
    }
}
