// Stand-in for MVPArms' Preconditions (kept under the name i).
package com.jess.arms.c;

public final class i {
    private i() {
    }

    /** checkNotNull. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
