// Stand-in for MVPArms' EventBusManager (kept under the name f): registers subscribers with, and
// posts events on, the app's event bus (org.simple.eventbus).
package com.jess.arms.b;

import org.simple.eventbus.EventBus;

public final class f {
    private static volatile f sInstance;

    private f() {
    }

    /** getInstance. */
    public static f a() {
        if (sInstance == null) {
            synchronized (f.class) {
                if (sInstance == null) {
                    sInstance = new f();
                }
            }
        }
        return sInstance;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** post. */
    public void c(Object event) {
        EventBus.getDefault().post(event);
    }
}
