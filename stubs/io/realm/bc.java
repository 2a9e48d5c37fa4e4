// Stand-in for the accessor interface that Realm's annotation processor generates for the model
// RealmHistoryBean (io.realm:realm-android-library); see Realm.java. No processor runs here.
package io.realm;

public interface bc {

    String realmGet$keywords();

    void realmSet$keywords(String keywords);

    long realmGet$time();

    void realmSet$time(long time);
}
