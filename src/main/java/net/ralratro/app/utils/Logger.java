/*
 * Gates android.util.Log behind the static enabled flag, which starts false, so every method is a
 * no-op until a caller sets Logger.enabled = true. The untagged methods log under the fixed TAG at
 * their named level. Each tagged variant logs through Log.i under the caller's tag.
 */
package net.ralratro.app.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "RED_FISH";
    public static boolean enabled = false;

    private Logger() {
        // Throwing here also stops reflective instantiation, so Logger is used only through its
        // static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void info(String message) {
        if (enabled) {
            Log.i(TAG, message);
        }
    }

    public static void infoTagged(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void debug(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void debugTagged(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }

    public static void errorTagged(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void verbose(String message) {
        if (enabled) {
            Log.v(TAG, message);
        }
    }

    public static void verboseTagged(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }
}
