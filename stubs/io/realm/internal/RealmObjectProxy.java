// Stand-in for Realm's RealmObjectProxy (io.realm:realm-android-library); see Realm.java. Real
// Realm implements it in generated proxy subclasses; this store keeps the model classes' own
// objects, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
