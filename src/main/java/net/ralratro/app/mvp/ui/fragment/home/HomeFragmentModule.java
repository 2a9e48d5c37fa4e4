/*
 * Supplies the home fragment's view, model, goods list and adapter. It holds the view passed to
 * its constructor, and every provider is fragment-scoped, so the component asks each of them only
 * once. The adapter is built around the same list instance that the presenter receives.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.ui.adapter.HomeAdapter;

@Module
public class HomeFragmentModule {
    private HomeContract.View2 view;

    public HomeFragmentModule(HomeContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    HomeContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    HomeContract.Model provideHomeModel(HomeFragmentModel model) {
        return model;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<GoodsBean.DataListBean> dataList) {
        // The context is read from the view when the adapter is first requested, which happens
        // during inject.
        return new HomeAdapter(view.getContext(), R.layout.list_item_home_fg, dataList);
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    List<GoodsBean.DataListBean> provideDataList() {
        // Starts empty; the list is later filled in place rather than replaced, since the adapter
        // and presenter share this one instance.
        return new ArrayList<>();
    }
}
