/*
 * Holds the view passed in by the fragment and supplies the parts of the sales screen. These are
 * the view itself, the model typed as its contract, an empty item list, a SalesAdapter over that
 * list, and a LinearLayoutManager built from the view's context.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.entity.ExpandableItem;
import net.ralratro.app.mvp.ui.adapter.SalesAdapter;

@Module
public class SalesFragmentModule {

    private SalesContract.View2 view;

    public SalesFragmentModule(SalesContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<ExpandableItem> expandableItems) {
        // Receives the list from the list provider; because the component caches that provider,
        // the presenter is injected the same list instance.
        return new SalesAdapter(expandableItems);
    }


    @FragmentScope
    @Provides
    SalesContract.Model provideModel(SalesFragmentModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    SalesContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext());
    }

    @FragmentScope
    @Provides
    List<ExpandableItem> provideDataList() {
        return new ArrayList<>();
    }
}
