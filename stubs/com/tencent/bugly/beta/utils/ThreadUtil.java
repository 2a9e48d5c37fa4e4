// Stand-in for Tencent Bugly's ThreadUtil (com.tencent.bugly:crashreport_upgrade), used by the
// upgrade dialog in ui/: runs a task on the main thread.
package com.tencent.bugly.beta.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {

    private ThreadUtil() {
    }

    public static boolean post(Runnable runnable) {
        return new Handler(Looper.getMainLooper()).post(runnable);
    }
}
