// Stand-in for MVPArms' CacheType: how many entries a cache of each kind
// keeps.
package com.jess.arms.integration.cache;

public final class CacheType {
    /** The cache each activity provides. */
    public static final CacheType ACTIVITY_CACHE = new CacheType(80);
    /** The cache each fragment provides. */
    public static final CacheType FRAGMENT_CACHE = new CacheType(80);

    final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int maxSize() {
        return maxSize;
    }
}
