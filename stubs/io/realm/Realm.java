// Stand-in for Realm (io.realm:realm-android-library), whose native store and bytecode transformer
// can't run here. An in-memory store shared by every Realm in the process: rows per model class,
// changed only by write transactions, which one thread at a time holds.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps every model class's rows in one process-wide in-memory map, so all data is gone when the
 * process ends, unlike Realm, which stores it in a file. A write transaction takes a global lock
 * and works on copied lists. On commit it swaps those lists into the store and posts deliver() for
 * the live results of each changed class to their Realm's Looper.
 */
public class Realm implements Closeable {
    /** Committed rows per model class. */
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    /** The Realm holding the write transaction on each thread. */
    private static final ThreadLocal<Realm> WRITER = new ThreadLocal<>();
    /** Results that have change listeners. */
    static final List<RealmResults<?>> LIVE = new CopyOnWriteArrayList<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "realm-async");
            thread.setDaemon(true);
            return thread;
        }
    });

    final Looper looper;
    private volatile boolean closed;
    /** This transaction's rows per class; null outside a write transaction. */
    private Map<Class<?>, List<RealmObject>> working;
    private Set<Class<?>> changed;

    private Realm() {
        looper = Looper.myLooper();
    }

    /**
     * Each call makes a new instance, unlike Realm, which hands out one reference-counted instance
     * per thread until every call has been matched by a close.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (working != null) {
            cancelTransaction();
        }
        closed = true;
        for (RealmResults<?> results : LIVE) {
            if (results.realm == this) {
                LIVE.remove(results);
            }
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (working != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        WRITE_LOCK.lock();
        synchronized (STORE) {
            working = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                working.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        changed = new HashSet<>();
        WRITER.set(this);
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (STORE) {
            STORE.putAll(working);
        }
        Set<Class<?>> committed = changed;
        endTransaction();
        notifyChanged(committed);
    }

    private void cancelTransaction() {
        endTransaction();
    }

    private void endTransaction() {
        working = null;
        changed = null;
        WRITER.remove();
        WRITE_LOCK.unlock();
    }

    /** A managed object, stored when the transaction commits. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = newInstance(clazz);
        object.managed = true;
        rowsFor(clazz).add(object);
        changed.add(clazz);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Removes every object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        List<RealmObject> rows = rowsFor(clazz);
        if (!rows.isEmpty()) {
            rows.clear();
            changed.add(clazz);
        }
    }

    /** Runs it in a write transaction, cancelled if it throws. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (working != null) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    /**
     * Runs the transaction on a background thread with its own Realm; onSuccess or onError then
     * runs on this Realm's thread, unless the task was cancelled first.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
                                                  final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkOpen();
        if ((onSuccess != null || onError != null) && looper == null) {
            throw new IllegalStateException("Callbacks need a Realm opened on a Looper thread");
        }
        final Handler handler = looper == null ? null : new Handler(looper);
        final RealmAsyncTask task = new RealmAsyncTask();
        task.future = ASYNC.submit(new Runnable() {
            @Override
            public void run() {
                if (task.isCancelled()) {
                    return;
                }
                Throwable failure = null;
                Realm background = new Realm();
                try {
                    background.executeTransaction(transaction);
                } catch (Throwable t) {
                    failure = t;
                } finally {
                    background.close();
                }
                final Throwable error = failure;
                if (handler == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (task.isCancelled()) {
                            return;
                        }
                        if (error == null) {
                            if (onSuccess != null) {
                                onSuccess.onSuccess();
                            }
                        } else if (onError != null) {
                            onError.onError(error);
                        }
                    }
                });
            }
        });
        return task;
    }

    /** Unmanaged copies of the objects, in order. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            @SuppressWarnings("unchecked")
            Class<E> clazz = (Class<E>) object.getClass();
            E copy = newInstance(clazz);
            // Each field is copied by reference, so a linked object or list in the copy is the
            // very one held by the source, whereas Realm also copies linked objects into new
            // unmanaged ones.
            for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    try {
                        field.set(copy, field.get(object));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            copies.add(copy);
        }
        return copies;
    }

    /** A snapshot of the rows of the class as this Realm sees them. */
    List<RealmObject> rows(Class<?> clazz) {
        if (working != null) {
            return new ArrayList<>(rowsFor(clazz));
        }
        synchronized (STORE) {
            List<RealmObject> rows = STORE.get(clazz);
            return rows == null ? new ArrayList<RealmObject>() : new ArrayList<>(rows);
        }
    }

    /** Removes a managed object inside the write transaction of the calling thread. */
    static void remove(RealmObject object) {
        Realm writer = WRITER.get();
        if (writer == null) {
            throw new IllegalStateException("Objects can only be deleted inside a write transaction");
        }
        if (writer.rowsFor(object.getClass()).remove(object)) {
            writer.changed.add(object.getClass());
        }
    }

    /** Tells the listeners of results over the changed classes, each on its Realm's thread. */
    private static void notifyChanged(Set<Class<?>> classes) {
        if (classes.isEmpty()) {
            return;
        }
        for (final RealmResults<?> results : LIVE) {
            if (classes.contains(results.clazz) && results.realm.looper != null) {
                new Handler(results.realm.looper).post(new Runnable() {
                    @Override
                    public void run() {
                        results.deliver();
                    }
                });
            }
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (working == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }

    private List<RealmObject> rowsFor(Class<?> clazz) {
        List<RealmObject> rows = working.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            working.put(clazz, rows);
        }
        return rows;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
