// Stand-in for Realm's RealmQuery (io.realm:realm-android-library); see Realm.java.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> equalTo = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        RealmResults.field(clazz, fieldName);
        equalTo.add(new String[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmResults.field(clazz, fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, equalTo, sortFields, sortOrders, false);
    }

    /** Listeners added to the results also hear when the first load is done. */
    public RealmResults<E> findAllAsync() {
        // Only openness is checked here; Realm itself throws IllegalStateException for an async
        // query off a Looper thread, which this stub leaves to addChangeListener.
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, equalTo, sortFields, sortOrders, true);
    }
}
