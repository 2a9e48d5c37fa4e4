// Stand-in for Realm's RealmResults (io.realm:realm-android-library); see Realm.java. Live
// results: each read runs the query on the rows the Realm sees now.
package io.realm;

import android.os.Handler;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private static final OrderedCollectionChangeSet CHANGED = new OrderedCollectionChangeSet() {
    };

    final Realm realm;
    final Class<E> clazz;
    private final List<String[]> equalTo;
    private final List<String> sortFields;
    private final List<Sort> sortOrders;
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners =
            new CopyOnWriteArrayList<>();
    /** Set for findAllAsync results until their first load has been reported. */
    private boolean loadPending;

    RealmResults(Realm realm, Class<E> clazz, List<String[]> equalTo, List<String> sortFields,
                 List<Sort> sortOrders, boolean async) {
        this.realm = realm;
        this.clazz = clazz;
        this.equalTo = new ArrayList<>(equalTo);
        this.sortFields = new ArrayList<>(sortFields);
        this.sortOrders = new ArrayList<>(sortOrders);
        this.loadPending = async;
    }

    @Override
    public E get(int location) {
        return evaluate().get(location);
    }

    @Override
    public int size() {
        return evaluate().size();
    }

    /** New results ordered by the field. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        field(clazz, fieldName);
        List<String> fields = new ArrayList<>(sortFields);
        List<Sort> orders = new ArrayList<>(sortOrders);
        fields.add(0, fieldName);
        orders.add(0, sortOrder);
        return new RealmResults<>(realm, clazz, equalTo, fields, orders, false);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        if (realm.looper == null) {
            throw new IllegalStateException("Listeners need a Realm opened on a Looper thread");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (!Realm.LIVE.contains(this)) {
            Realm.LIVE.add(this);
        }
        if (loadPending) {
            loadPending = false;
            new Handler(realm.looper).post(new Runnable() {
                @Override
                public void run() {
                    deliver();
                }
            });
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        // A null listener is simply not found and nothing happens, unlike Realm, which throws
        // IllegalArgumentException when asked to remove a null listener.
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            Realm.LIVE.remove(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        Realm.LIVE.remove(this);
    }

    /** Runs the listeners; nothing once the Realm is closed. */
    void deliver() {
        if (realm.isClosed()) {
            return;
        }
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this, CHANGED);
        }
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    private List<E> evaluate() {
        realm.checkOpen();
        List<E> result = new ArrayList<>();
        for (RealmObject row : realm.rows(clazz)) {
            E object = clazz.cast(row);
            boolean matches = true;
            for (String[] condition : equalTo) {
                // Values are compared with Objects.equals, so an equalTo on a field that is not a
                // String never matches here, whereas Realm throws IllegalArgumentException for the
                // type mismatch.
                if (!Objects.equals(value(object, condition[0]), condition[1])) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                result.add(object);
            }
        }
        if (!sortFields.isEmpty()) {
            Collections.sort(result, new Comparator<E>() {
                @Override
                public int compare(E left, E right) {
                    for (int i = 0; i < sortFields.size(); i++) {
                        int c = compareValues(value(left, sortFields.get(i)), value(right, sortFields.get(i)));
                        if (c != 0) {
                            return sortOrders.get(i) == Sort.DESCENDING ? -c : c;
                        }
                    }
                    return 0;
                }
            });
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object left, Object right) {
        if (left == null || right == null) {
            return left == null ? (right == null ? 0 : -1) : 1;
        }
        return ((Comparable) left).compareTo(right);
    }

    private static Object value(Object object, String fieldName) {
        try {
            return field(object.getClass(), fieldName).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The model field of that name; an unknown name is an error, as in a Realm schema. */
    static Field field(Class<?> clazz, String fieldName) {
        // Any declared field is accepted, including static and transient ones, unlike Realm, whose
        // schema always leaves static and transient fields out, so a query on one of them throws
        // there.
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }
}
