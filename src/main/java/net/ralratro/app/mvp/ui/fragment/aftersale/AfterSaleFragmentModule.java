/*
 * Dagger module that supplies the after-sale screen's dependencies from the fragment it is built
 * with: the view, the model, one item list, a list adapter over that list and a layout manager.
 * Every provider is fragment-scoped, so one component hands the same instances to both the
 * fragment and the presenter.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;
import net.ralratro.app.mvp.ui.adapter.AfterSalesAdapter;

@Module
public class AfterSaleFragmentModule {
    /**
     * Set once in the constructor. The providers that need a Context read it from here, so the
     * fragment must be attached to an activity when they run.
     */
    private AfterSaleFragmentContract.View2 view;

    /**
     * 构建AfterSaleFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AfterSaleFragmentModule(AfterSaleFragmentContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    AfterSaleFragmentContract.Model provideModel(AfterSaleFragmentModel model) {
        return model;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    AfterSaleFragmentContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<AfterSalesItemBean> dataList) {
        // The adapter is built over the scoped list, so it wraps the same list object the
        // presenter receives as dataList.
        return new AfterSalesAdapter(view.getContext(), R.layout.list_item_after_sale_layout, dataList);
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Built on the view's context, so it depends on the fragment being attached at injection
        // time.
        return new LinearLayoutManager(this.view.getContext());
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    List<AfterSalesItemBean> provideList() {
        return new ArrayList<>();
    }

}
