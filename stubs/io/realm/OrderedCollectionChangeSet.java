// Stand-in for Realm's OrderedCollectionChangeSet (io.realm:realm-android-library); see
// Realm.java. Handed to change listeners; the code reads nothing from it.
package io.realm;

public interface OrderedCollectionChangeSet {
}
