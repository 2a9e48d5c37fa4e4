// Stand-in for Realm's RealmAsyncTask (io.realm:realm-android-library); see Realm.java. The
// handle of one executeTransactionAsync.
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {
    volatile Future<?> future;
    private volatile boolean cancelled;

    RealmAsyncTask() {
    }

    /** A transaction not yet started is dropped; no callback runs after this. */
    public void cancel() {
        cancelled = true;
        Future<?> f = future;
        if (f != null) {
            f.cancel(false);
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
