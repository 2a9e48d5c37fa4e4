/*
 * Storage contract for search-history entries, implemented by RealmSearchHistoryModel.
 */
package net.ralratro.app.mvp.model.b;

import java.util.List;

import net.ralratro.app.mvp.model.entity.RealmHistoryBean;

public interface SearchHistoryModel {
        List<RealmHistoryBean> findAll();
        boolean add(RealmHistoryBean realmHistoryBean);
        boolean hasHistory();
}
