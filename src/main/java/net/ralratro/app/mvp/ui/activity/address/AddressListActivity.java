/*
 * Shows the user's shipping addresses and lets them add, edit, delete or make one default, through
 * an injected presenter that loads the list and an adapter that the presenter fills. The intent
 * flag picks between management mode and order mode. In order mode, tapping a row posts an
 * AddressSelection with level 2 on the event bus and closes the screen. The presenter drives the
 * view through the View2 callbacks, which switch the LoadingLayout between loading, content,
 * empty, error and no-network states and toggle the swipe spinner. An AddressSelection with level
 * 1 arriving from the bus refreshes the list.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.event.AddressSelection;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.ui.activity.address.add.AddAddressActivity;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;


public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListContract.View2,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key for the order-mode flag; start writes it and initData reads it.
     */
    private static final String EXTRA_ORDER_PAGE = "order_page";

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Add button shown only in the empty state; its clicks also go to clicked.
     */
    @BindView(R.id.tv_add_address_empty)
    TextView mTvAddAddressEmpty;
    /**
     * Bottom bar holding the two action buttons; only showContent makes it visible, and every
     * other state method hides it.
     */
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.tv_get_address)
    TextView mTvGetAddress;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;

    /**
     * Set by injection in setupActivityComponent, before initData configures the list with it.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    /**
     * The presenter fills an injected BaseRecyclerAdapter with setNewData; with the module's
     * activity scope, that is this same instance.
     */
    @Inject
    BaseRecyclerAdapter adapter;

    /**
     * True when the screen is opened to pick an address for an order; initData reads it once from
     * the extra and defaults to false when the extra is absent.
     */
    private boolean orderPage;

    /**
     * Last row tapped in order mode; only the item click listener writes it.
     */
    private AddressItemBean selectedAddress;

    /**
     * Opens this screen; orderPage true gives order mode and false gives management mode.
     */
    public static void start(Context context, boolean orderPage) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra(EXTRA_ORDER_PAGE, orderPage);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address_list;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module holding this view, then
        // injects the presenter, layout manager and adapter. The module's providers call
        // getActivity, so this activity becomes their Context.
        DaggerAddressComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new AddressListModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_get_address, R.id.tv_add_address, R.id.tv_add_address_empty})
    void clicked(View v) {
        switch (v.getId()) {
            case R.id.tv_get_address:
                // In order mode initData hides this button, so the check only lets management mode
                // close the screen from here.
                if (!orderPage) {
                    finish();
                }
                break;
            case R.id.tv_add_address:
            case R.id.tv_add_address_empty:
                // Opens the add form with 1 and no address; the edit button on a row passes 2 with
                // that row's item instead.
                AddAddressActivity.start(this, 1, null, false);
                break;
            default:
                break;
        }
    }


    @Override
    public void reloadAddresses() {
        // The presenter calls this after a successful delete. The (false, true) flags show only
        // the swipe spinner and do not switch the page to the loading state.
        presenter.requestAddressList(false, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orderPage = getIntent().getBooleanExtra(EXTRA_ORDER_PAGE, false);
        // Changes the button's existing XML layout params in place. Order mode hides the get
        // button and centers the add button; management mode pins the add button to the left and
        // shows the get button.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvAddAddress.getLayoutParams();
        if (orderPage) {
            mTvGetAddress.setVisibility(View.GONE);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mTvAddAddress.setLayoutParams(layoutParams);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            mTvAddAddress.setLayoutParams(layoutParams);
            mTvGetAddress.setVisibility(View.VISIBLE);
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // The first load passes (true, false), which shows the full loading state instead of the
        // swipe spinner; the presenter's updateLoadingState shows how the flags map.
        presenter.requestAddressList(true, false);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressItemBean addressItemBean = (AddressItemBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_set_default_address:
                    // Only a row whose default flag is 0 sends the request; on any other row the
                    // tap does nothing.
                    if (addressItemBean.getDefaultAddress() == 0) {
                        presenter.requestAddress(addressItemBean.getId());
                    }
                    break;
                case R.id.tv_edit_address:
                    AddAddressActivity.start(AddressListActivity.this, 2, addressItemBean, false);
                    break;
                case R.id.tv_delete_address:
                    // Asks for confirmation first; the listener's onInput sends the delete request
                    // with this row's id, captured now.
                    DialogManager.getInstance().showTitleMessageSureCancelDialog(AddressListActivity.this.getActivity(),
                            "提示", "确定要删除该地址吗", "取消", "确定", new DialogManager.InputListener() {
                                @Override
                                public void onInput(String content) {
                                    presenter.deleteAddress(addressItemBean.getId());
                                }
                            });
                    break;
                default:
                    break;
            }
            return false;
        });

        // Row taps are handled only in order mode; in management mode only the child buttons
        // react.
        if (orderPage) {
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    AddressItemBean addressItemBean = (AddressItemBean) adapter.getItem(position);
                    selectedAddress = addressItemBean;
                    // A null item posts nothing and leaves the screen open.
                    if (selectedAddress != null) {
                        com.jess.arms.integration.EventBusManager.getInstance().post(new AddressSelection(2, selectedAddress));
                        finish();
                    }
                }
            });
        }

    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh passes (false, true), so the swipe spinner shows during the request and
        // is hidden when it ends.
        presenter.requestAddressList(false, true);
    }

    @Override
    public void showLoading() {
        mLayoutBottom.setVisibility(View.GONE);
        mTvAddAddressEmpty.setVisibility(View.GONE);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void showEmpty(String msg) {
        mLayoutBottom.setVisibility(View.GONE);
        mTvAddAddressEmpty.setVisibility(View.VISIBLE);
        mLoadingLayout.setEmptyText(msg);
        mLoadingLayout.setDefineBackgroundColor(R.color.color_fff);
        mLoadingLayout.setEmptyImage(R.drawable.youhui_icon_empty_address);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void showNoNetwork() {
        mLayoutBottom.setVisibility(View.GONE);
        mTvAddAddressEmpty.setVisibility(View.GONE);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        // A retry runs a first-load request, so the loading state returns; if there is still no
        // connection, the presenter comes straight back here.
        mLoadingLayout.setOnReloadListener(this::onEmptyReload);
    }

    private void onEmptyReload(View v) {
        presenter.requestAddressList(true, false);
    }

    @Override
    public void showError(String msg) {
        mLayoutBottom.setVisibility(View.GONE);
        mTvAddAddressEmpty.setVisibility(View.GONE);
        mLoadingLayout.setErrorText(msg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        // A retry runs the same first-load request as onEmptyReload.
        mLoadingLayout.setOnReloadListener(this::onErrorReload);
    }

    private void onErrorReload(View view) {
        presenter.requestAddressList(true, false);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showContent() {
        mLayoutBottom.setVisibility(View.VISIBLE);
        mTvAddAddressEmpty.setVisibility(View.GONE);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public void showAddressList(List<AddressItemBean> addressItemBeanList) {
        // A null or empty list in order mode posts a level-2 AddressSelection carrying null. A
        // non-empty list was already put into the adapter by the presenter, so nothing else
        // happens here.
        if (addressItemBeanList == null || addressItemBeanList.size() == 0) {
            if (orderPage) {
                com.jess.arms.integration.EventBusManager.getInstance().post(new AddressSelection(2, null));
            }
        }
    }

    @Override
    public void showAddress(AddressItemBean addressItemBean) {
        // Runs after an address is made default. It refreshes the list with the swipe spinner and,
        // in order mode, posts the new default as a level-2 selection without closing the screen.
        presenter.requestAddressList(false, true);
        if (orderPage) {
            com.jess.arms.integration.EventBusManager.getInstance().post(new AddressSelection(2, addressItemBean));
        }
    }

    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Activity getActivity() {
        // The module's providers use this as the Context for the layout manager and the adapter.
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before any toast appears.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(AddressSelection addressSelection) {
        // Only level 1 triggers a refresh. This class posts level 2 itself, so those events take
        // the log branch if they reach it.
        if (addressSelection.getLevel() != 1) {
            Logger.debug("The message.what not match");
        } else {
            presenter.requestAddressList(false, true);
        }
    }

}
