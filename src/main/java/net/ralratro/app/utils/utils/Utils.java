package net.ralratro.app.utils.utils;

import android.content.Context;

/**
 * Holds the application context for the static helpers (toast, network, clipboard, phone), whose
 * callers pass none. The Application sets it once at start with init.
 */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return context;
    }
}
