/*
 * Reads display metrics from the context's resources, for converting dp to pixels and for the
 * screen's size.
 */
package net.ralratro.app.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * dp to whole pixels at the screen's density, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        // Math.round gives the nearest pixel: 10 dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
