// Stand-in for Realm's RealmObject (io.realm:realm-android-library); see Realm.java. Base of the
// model classes; an object made by Realm.a(Class) (createObject) or read from the store is
// managed until it is deleted.
package io.realm;

public abstract class RealmObject {
    transient boolean managed;

    /** Removes this object from the store, inside the calling thread's write transaction. */
    public final void deleteFromRealm() {
        if (!managed) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm.remove(this);
    }
}
