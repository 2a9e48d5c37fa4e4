/*
 * Supplies the exchange history screen's objects to the component: the view passed to the
 * constructor, the model (the injected ExchangeHistoryModel returned as the contract type), a
 * vertical LinearLayoutManager, an empty item list, and an ExchangeAdapter built over that list.
 * Every provider carries ActivityScope, so within one component each object is built at most once,
 * and the list given to the adapter is the same one the presenter receives.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;
import net.ralratro.app.mvp.ui.adapter.ExchangeAdapter;

@Module
public class ExchangeHistoryModule {
    /**
     * Kept for the life of the module; provideLayoutManager and provideAdapter both read its
     * Activity, so it must not be null when they run.
     */
    private ExchangeHistoryContract.View2 view;

    /**
     * 构建ExchangeHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ExchangeHistoryModule(ExchangeHistoryContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ExchangeHistoryContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ExchangeHistoryContract.Model provideModel(ExchangeHistoryModel model) {
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The Activity from getActivity is the context, and that method runs again each time
        // a layout manager or adapter is provided.
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<ExchangeItemBean> provideList() {
        return new ArrayList<ExchangeItemBean>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<ExchangeItemBean> list) {
        return new ExchangeAdapter(view.getActivity(), R.layout.list_item_exchange_history, list);
    }

}
