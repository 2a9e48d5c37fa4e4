/*
 * Stores a search keyword and a long time value as a Realm object. The public getters and setters
 * go through realmGet$ and realmSet$ methods, which Realm's proxy subclasses override to read and
 * write the database for managed objects. On an unmanaged instance, they only touch the plain
 * fields.
 */
package net.ralratro.app.mvp.model.entity;

import io.realm.RealmObject;
import io.realm.bc;
import io.realm.internal.RealmObjectProxy;

public class RealmHistoryBean extends RealmObject implements bc {
    private String keywords;//搜索关键词
    private long time;

    public RealmHistoryBean() {
        // When the instance is a RealmObjectProxy, its object context is injected before any
        // accessor runs; plain instances skip this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKeywords() {
        return realmGet$keywords();
    }

    public long getTime() {
        return realmGet$time();
    }

    @Override
    public String realmGet$keywords() {
        return keywords;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$keywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    /**
     * Setters route through realmSet$ so that on a managed object the write reaches Realm rather
     * than the plain field; Realm requires such writes to happen inside a write transaction.
     */
    public void setKeywords(String keywords) {
        realmSet$keywords(keywords);
    }

    public void setTime(long time) {
        realmSet$time(time);
    }
}
