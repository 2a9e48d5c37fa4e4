/*
 * Declares the two interfaces GroupsPresenter works through: View2 for every state the group list
 * screen shows, and Model for fetching one page of groups.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import android.content.Context;


import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.GroupsItemBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;

/**
 * Contract只是为了明确View,Module,Presenter的关系
 */
public class GroupsContract {
    /**
     * GroupsPresenter calls setGroups for a first-load or refresh page and appendGroups for a
     * load-more page.
     */
    public interface View2 extends com.jess.arms.mvp.IView {
        void setGroups(List<GroupsItemBean> list);
        void appendGroups(List<GroupsItemBean> list);
        void setupLoadMore();
        void completeLoadMore();
        void showError(String message);
        void showEmpty(String message);
        void showNoNetwork();
        void showContentState();
        void showRefreshing();
        void hideRefreshing();
        void showContent();
        /**
         * GroupsPresenter passes true here after appending a page shorter than 16 items.
         */
        void showNoMoreData(boolean isManual);
        /**
         * GroupsModule calls this while building the adapter and layout manager, so a usable
         * context is needed by then.
         */
        Context getContext();
    }

    //Model层定义接口,外部只需关心Model返回的数据
    public interface Model extends com.jess.arms.mvp.IModel {
        /**
         * GroupsPresenter asks for pages of 16 and passes type through unchanged.
         */
        Observable<NewBaseResponse<DataListBean<List<GroupsItemBean>>>> fetchGroups(int type,int pageNum, int pageSize);
    }
}
