// Plain stand-in for Umeng push's PushAgent (com.umeng.sdk:push): no push service can be reached
// here; onAppStart, which reports the app's start to it, does nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }
}
