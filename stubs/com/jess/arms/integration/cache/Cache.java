// Stand-in for MVPArms' Cache: a bounded key/value store, with its
// Factory that builds one for a CacheType.
package com.jess.arms.integration.cache;

public interface Cache<K, V> {
    /** The value stored under key, or null. */
    V get(K key);

    /** Stores value under key and returns the value it replaced, or null. */
    V put(K key, V value);

    interface Factory {
        Cache build(CacheType type);
    }
}
