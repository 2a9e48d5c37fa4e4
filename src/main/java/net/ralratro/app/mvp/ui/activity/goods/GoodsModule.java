/*
 * Binds the goods screen's parts: the view passed in at construction, the model, an empty goods
 * list, a vertical LinearLayoutManager and an adapter whose item taps open the detail screen.
 * Everything that needs an activity gets it from the held view.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.ui.activity.goodsdetail.GoodsDetailActivity;
import net.ralratro.app.mvp.ui.adapter.GoodsAdapter;

@Module
public class GoodsModule {

    private GoodsContract.View2 view;

    /**
     * 构建GoodsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GoodsModule(GoodsContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    List<GoodsBean.DataListBean> provideDataList(){
        // Makes a new empty list per call, so adapter and presenter can share one list only
        // through the scoped binding, never through this method itself.
        return  new ArrayList<>();
    }

    @ActivityScope
    @Provides
    GoodsContract.View2 provideGoodsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoodsContract.Model provideGoodsModel(GoodsModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    BaseRecyclerAdapter provideGoodsAdapter(List<GoodsBean.DataListBean> goodsList){
        // The layout manager and the adapter both read getActivity() from the view at build
        // time.
        GoodsAdapter adapter = new GoodsAdapter(view.getActivity(),R.layout.list_item_goods, goodsList);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Uses GoodsModule.this.view because the parameter named view here is the tapped
                // row; the item's sku and image path are what GoodsDetailActivity.start receives.
                GoodsBean.DataListBean goodsInfo = (GoodsBean.DataListBean)adapter.getItem(position);
                GoodsDetailActivity.start(GoodsModule.this.view.getActivity(), goodsInfo.getSku(), goodsInfo.getImgPath());
            }
        });
        return adapter;
    }
}
