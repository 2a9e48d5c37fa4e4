// Stand-in for MVPArms' CacheType (kept under the name b): how many entries a cache of each kind
// keeps.
package com.jess.arms.b.a;

public final class b {
    /** The cache each activity provides. */
    public static final b i = new b(80);
    /** The cache each fragment provides. */
    public static final b j = new b(80);

    final int maxSize;

    b(int maxSize) {
        this.maxSize = maxSize;
    }

    public int maxSize() {
        return maxSize;
    }
}
