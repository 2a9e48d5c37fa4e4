/*
 * Supplies the pieces of the mine screen to dependency injection: the view passed to the
 * constructor, the model, a permission helper, a four-column grid layout, an item list and the
 * adapter that shows those items. The stored view is the one piece of state every provider method
 * shares. The permission helper, the layout and the adapter read their context from it, and the
 * adapter's click handler calls back into the view's presenter. The adapter takes its list as a
 * parameter, so it shows whatever list the item provider hands in. A tap on an item opens a native
 * screen or a web page, chosen from the item's type and forward URL.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseWebActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.ConfigEnum;
import net.ralratro.app.mvp.model.entity.ConfigsBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.address.AddressListActivity;
import net.ralratro.app.mvp.ui.activity.group.GroupPurchaseActivity;
import net.ralratro.app.mvp.ui.activity.member.PurchaseMemberActivity;
import net.ralratro.app.mvp.ui.activity.settings.SettingsActivity;
import net.ralratro.app.mvp.ui.adapter.ConfigItemAdapter;
import net.ralratro.app.mvp.ui.dialog.DialogManager;

@Module
public class MineModule {
    /**
     * Read by every provide call and on every item click, so it must be set before any provider
     * runs; it stays for the module's lifetime.
     */
    private MineContract.View2 view;

    /**
     * 构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineModule(MineContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    MineContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    MineContract.Model provideModel(MineModel model) {
        return model;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast requires the view's context to be a FragmentActivity; any other kind of context
        // throws ClassCastException when this is provided.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Four spans per row and no vertical scrolling of its own, so eight items lay out as two
        // rows of four and the grid itself never scrolls them.
        return new GridLayoutManager(view.getContext(), 4){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BaseRecyclerAdapter provideAdapter(List<ConfigsBean.ItemBean> items) {
        ConfigItemAdapter adapter = new ConfigItemAdapter(view.getContext(), R.layout.list_item_config, items);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int pos) {
                final ConfigsBean.ItemBean item = (ConfigsBean.ItemBean) adapter.getItem(pos);
                // Each branch below compares the item type with one ConfigEnum entry, and a type
                // that matches none of them makes the tap do nothing. Where a branch checks the
                // URL, a null or empty forward URL opens the native screen and any other URL opens
                // a web page with a fixed title.
                String itemType = item.getItemType();
                String url = item.getForwardUrl();
                if (TextUtils.equals(itemType, ConfigEnum.SETTINGS.getItemType())) {
                    if (TextUtils.isEmpty(url)) {
                        SettingsActivity.start(MineModule.this.view.getContext(), MineModule.this.view.getPhone());
                    } else {
                        BaseWebActivity.startWebActivity(MineModule.this.view.getContext(), url, "设置");
                    }
                } else if (TextUtils.equals(itemType, ConfigEnum.ADDRESS.getItemType())) {
                    // Returns without doing anything when not logged in; no login screen is opened
                    // from here.
                    if(!LoginBean.getLoginState(MineModule.this.view.getContext())) {
                        return;
                    }
                    if (TextUtils.isEmpty(url)) {
                        AddressListActivity.start(MineModule.this.view.getContext(), false);
                    } else {
                        BaseWebActivity.startWebActivity(MineModule.this.view.getContext(), url, "收货地址");
                    }
                } else if(TextUtils.equals(itemType, ConfigEnum.HELP.getItemType())) {
                    BaseWebActivity.startWebActivity(MineModule.this.view.getContext(), ApiUrls.helpUrl(), "帮助中心");
                } else if(TextUtils.equals(itemType, ConfigEnum.SERVICE.getItemType())) {
                    // The number comes from a string resource rather than from the item, so a
                    // forward URL configured for this type is not used.
                    final String phone = MineModule.this.view.getContext().getResources().getString(R.string.customer_service_call);
                    DialogManager.getInstance().showTitleMessageSureCancelDialog(MineModule.this.view.getContext(), "拨打客服电话", phone, "取消", "呼叫", new DialogManager.InputListener() {
                        @Override
                        public void onInput(String input) {
                            // Called back from the dialog, so the presenter receives the number
                            // only when the dialog delivers its input.
                            MineModule.this.view.getPresenter().requestPermissionAndRun(phone);
                        }
                    });
                } else if (TextUtils.equals(itemType, ConfigEnum.GROUP_PURCHASE.getItemType())) {
                    // A member state of 0 shows the overdue dialog and ends the tap, so neither
                    // the native screen nor the web page opens. This branch reads the stored login
                    // bean without the login-state check that the address branch makes.
                    if (LoginBean.getLoginBean(MineModule.this.view.getContext()).getMemberState() == 0) {
                        DialogManager.getInstance().showMemberOverdueDialog(MineModule.this.view.getContext());
                        return;
                    }
                    if (TextUtils.isEmpty(url)) {
                        // Starts the activity through ArmsUtils without the view's context, unlike
                        // the other native-screen branches.
                        com.jess.arms.utils.ArmsUtils.startActivity(GroupPurchaseActivity.class);
                    } else {
                        BaseWebActivity.startWebActivity(MineModule.this.view.getContext(), url, "会员团购");
                    }
                } else if(TextUtils.equals(itemType, ConfigEnum.UPGRADE_MEMBER.getItemType())) {
                    if (TextUtils.isEmpty(url)) {
                        PurchaseMemberActivity.start(MineModule.this.view.getContext(), 1);
                    } else {
                        BaseWebActivity.startWebActivity(MineModule.this.view.getContext(), url, "购买会员");
                    }
                }
            }
        });
        return adapter;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    List<ConfigsBean.ItemBean> provideItems() {
        // Returns a new empty list on each call. Whether the adapter and the presenter share one
        // list depends on the provider each of them is given.
        return new ArrayList<>();
    }


}
