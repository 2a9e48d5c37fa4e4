/*
 * Dagger module for the cart screen. It hands out the view passed to its constructor, binds
 * CartFragmentModel as the contract's Model, and builds a ShopCartAdapter over a new empty cart
 * list. Because every provider is FragmentScope, within one component the list given to the
 * adapter is the same instance that other List<ShopCartBean> injections receive, such as the
 * presenter's shopCartList.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ShopCartBean;
import net.ralratro.app.mvp.ui.adapter.ShopCartAdapter;

@Module
public class CartFragmentModule {
    private CartFragmentContract.View2 view;

    /**
     * 构建CartFragmentModule时,将View的实现类传进来,这样就可以提供View的实例
     *
     * @param view
     */
    public CartFragmentModule(CartFragmentContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    List<ShopCartBean> provideList() {
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    CartFragmentContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    CartFragmentContract.Model provideModel(CartFragmentModel model) {
        return model;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<ShopCartBean> list) {
        // view.getContext() is called when the adapter is first provided, so the view must already
        // have a context at injection time.
        return new ShopCartAdapter(view.getContext(), R.layout.list_item_cart_fragment, list);
    }


}
