// Stand-in for MVPArms' Preconditions.
package com.jess.arms.utils;

public final class Preconditions {
    private Preconditions() {
    }

    /** checkNotNull. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
