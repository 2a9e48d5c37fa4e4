// Stand-in for Realm's OrderedRealmCollectionChangeListener (io.realm:realm-android-library); see
// Realm.java. Called on the Realm's thread when findAllAsync results are first loaded and after
// each committed change to their model class.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {

    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
