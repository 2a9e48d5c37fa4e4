/*
 * Supplies the order screen's view, model binding, list layout and goods adapter to the component.
 * Everything here is activity-scoped, so the component keeps one of each. The adapter and the
 * layout manager both take their context from the view's getActivity, and the adapter wraps the
 * same item list that the list provider returns.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.mvp.ui.adapter.MakeOrderGoodsAdapter;

@Module
public class SubmitOrderModule {
    /**
     * Stored as given, with no null check; it must be able to return its activity by the time the
     * adapter or layout manager is first requested.
     */
    private SubmitOrderContract.View2 view;

    /**
     * 构建 SubmitOrderModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public SubmitOrderModule( SubmitOrderContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BaseRecyclerAdapter provideAdapter( List<MakeOrderBean.OrderItemVosBean> items) {
        // Binds the goods adapter to the shared item list and the list_item_submit_order row
        // layout.
        return new MakeOrderGoodsAdapter(view.getActivity(), R.layout.list_item_submit_order, items);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SubmitOrderContract.Model provideModel( SubmitOrderModel model) {
        // Lets the presenter depend on the Model interface while the component supplies the
        // concrete SubmitOrderModel.
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SubmitOrderContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<MakeOrderBean.OrderItemVosBean> provideList(){
        // Starts empty; the adapter receives this same instance.
        return new ArrayList<>();
    }
}
