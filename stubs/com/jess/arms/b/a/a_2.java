// Stand-in for MVPArms' Cache (kept under the name a_2): a bounded key/value store, with its
// Factory (a) that builds one for a CacheType.
package com.jess.arms.b.a;

public interface a_2<K, V> {
    /** The value stored under key, or null. */
    V a(K key);

    /** Stores value under key and returns the value it replaced, or null. */
    V put(K key, V value);

    /** Cache.Factory. */
    interface a {
        a_2 a(b type);
    }
}
