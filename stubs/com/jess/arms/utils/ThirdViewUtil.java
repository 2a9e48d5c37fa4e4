// Stand-in for MVPArms' ThirdViewUtil. Its view replacement served
// AutoLayout, which this app does not use, so it never replaces a view.
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    /** null, so the caller lets the system create the view. */
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
