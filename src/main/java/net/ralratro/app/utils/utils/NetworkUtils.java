/*
 * Checks connectivity with the application context held by Utils, so Utils.init must have run
 * first or getContext throws.
 */
package net.ralratro.app.utils.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * True when the system reports an active network that is connected.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, no network can be reported.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
