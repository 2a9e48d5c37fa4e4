// Stand-in for MVPArms' Cache: a bounded key/value store, with its
// Factory (a) that builds one for a CacheType.
package com.jess.arms.integration.cache;

public interface Cache<K, V> {
    /** The value stored under key, or null. */
    V a(K key);

    /** Stores value under key and returns the value it replaced, or null. */
    V put(K key, V value);

    /** Cache.Factory. */
    interface a {
        Cache a(CacheType type);
    }
}
