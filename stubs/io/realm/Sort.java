// Stand-in for Realm's Sort (io.realm:realm-android-library); see Realm.java.
package io.realm;

public enum Sort {
    DESCENDING
}
