/*
 * Reads search-history records of type RealmHistoryBean from the default Realm through the
 * SearchHistoryModel interface, holding one Realm instance from construction until close() is
 * called.
 */
package net.ralratro.app.mvp.model.b;

import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import net.ralratro.app.mvp.model.entity.RealmHistoryBean;

public class RealmSearchHistoryModel implements SearchHistoryModel {

    public static final String DB_NAME = "redfish.realm";
    public static final String TABLE_NAME = "search_history";
    public static final int SCHEMA_VERSION = 1;

    private Realm realm;

    public RealmSearchHistoryModel() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public List<RealmHistoryBean> findAll() {
        // Sorts descending on the field named by TABLE_NAME, then copyFromRealm detaches the rows
        // into plain objects that callers can keep after the Realm is closed.
        RealmResults results = ((RealmResults) realm.where(RealmHistoryBean.class).findAllAsync()).sort(TABLE_NAME, Sort.DESCENDING);
        return realm.copyFromRealm(results);
    }

    @Override
    public boolean add(RealmHistoryBean realmHistoryBean) {
        return true;
    }

    @Override
    public boolean hasHistory() {
        RealmResults results = ((RealmResults) realm.where(RealmHistoryBean.class).findAllAsync()).sort(TABLE_NAME, Sort.DESCENDING);
        return !results.isEmpty();
    }

    public void close() {
        // Releases the instance taken in the constructor; findAll and hasHistory cannot be used on
        // this object afterwards.
        realm.close();
    }

}
