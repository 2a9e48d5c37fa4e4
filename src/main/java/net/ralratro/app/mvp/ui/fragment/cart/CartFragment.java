/*
 * Shows the shopping cart screen and passes user actions to the presenter, which loads cart pages,
 * stock, addresses and totals and answers through the view methods here. Loading starts in
 * initData and goes through loadCart, which resets or advances the page counter and reads the
 * saved delivery address before asking for cart groups. Pull-to-refresh, load-more, reload buttons
 * and event-bus messages all end up in loadCart. editMode switches the bottom bar between checkout
 * (0) and delete (1), and after each selection change the select-all box and total text are
 * recomputed through the presenter. The chosen address lives in selectedAddress, is saved per
 * login code, and goes along with quantity and stock requests.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseFragment;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.event.Amount;
import net.ralratro.app.event.SelectOption;
import net.ralratro.app.event.Stub;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.model.entity.ShopCartBean;
import net.ralratro.app.mvp.ui.activity.goodsdetail.GoodsDetailActivity;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.mvp.ui.dialog.AddressPickerDialog;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.ScreenUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Serves as the presenter's view. The injected cartAdapter is only set by the inject call in
 * setupFragmentComponent, so it stays null until that call has run.
 */
public class CartFragment extends BaseFragment<CartFragmentPresenter> implements SwipeRefreshLayout.OnRefreshListener,
        BaseRecyclerAdapter.ItemEventCallback, CartFragmentContract.View2 {

    @Inject
    BaseRecyclerAdapter cartAdapter;
    private static final String TAG = "CartFragment";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_delete_calculate)
    TextView mTvDeleteCalculate;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.layout_total_money)
    RelativeLayout mLayoutTotalMoney;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.icon_check_state_all)
    ImageView mImgCheckAll;
    @BindView(R.id.tv_tip_ship_fee)
    TextView mTvTipShipFee;
    /**
     * 当前编辑模式
     * 0:结算模式
     * 1:编辑（删除）模式
     */
    private int editMode;
    /**
     * 当前页
     */
    private int page;
    /**
     * Set to true whenever showAddressAndCart receives a result, including an empty address list.
     */
    private boolean addressLoaded;
    /**
     * The list last reported through showCheckedCarts; onAddressSaved reuses it to reload stock
     * for the new address.
     */
    private List<ShopCartBean> cartList;
    private List<AddressItemBean> addressList;
    /**
     * Restored in loadCart from device data saved under the login code, then replaced when a
     * default address is found or the user picks or saves one in the picker.
     */
    private AddressItemBean selectedAddress;
    private boolean addressChanged;

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cart, container, false);
    }

    /**
     * Writes the new count into the bean before anything else, so the total recomputed at the end
     * already uses it. When the row is on screen, only its quantity text is patched and the row is
     * not rebound. Otherwise notifyItemChanged makes the adapter rebind the row when it next
     * appears. Example: a row going from 2 to 3 shows "3" right away.
     */
    @Override
    public void updateCartItem(int position, int productNum, ShopCartBean itemProduct) {
        itemProduct.setProductNum(productNum);
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            TextView tvAmount = (TextView) holder.itemView.findViewById(R.id.tv_amout_goods);
            tvAmount.setText(String.valueOf(productNum));
        } else {
            cartAdapter.notifyItemChanged(position);
        }
        presenter.updateTotalPrice(mTvTotalMoney, mTvDeleteCalculate, editMode);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mLoadingLayout.setEmptyReloadButtonVisibile();
        mLoadingLayout.setEmptyImage(R.drawable.youhui_empty_img_shopcart);
        initRecyclerView();
        // The first load resets to page 1, shows the loading state and does not refresh the
        // selection.
        loadCart(true, false, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCartFragmentComponent.builder()
                .appComponent(appComponent)
                .cartModule(new CartFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object message) {

    }

    @Override
    public void onLoadFailed(String message) {
        // The edit button is hidden in every non-content state, because there is no list to edit.
        mTvEdit.setVisibility(View.GONE);
        mLoadingLayout.setErrorText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        // Only this exact message turns the reload button into a login button. Any other error
        // retries the first page with the loading state.
        if ("登录已失效".equals(message)) {
            mLoadingLayout.setReloadButtonText("去登录");
            mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    LoginActivity.start(getActivity(), false);
                }
            });
        } else {
            mLoadingLayout.setOnReloadListener(this::retryReload);
        }
    }

    @Override
    public void showCartList(List<ShopCartBean> cartList) {
        // The select-all box takes the presenter's verdict for the current mode, and the totals
        // are computed from the list passed in, not from the adapter.
        boolean isValid = presenter.isSelectionValid(editMode, cartList);
        mImgCheckAll.setSelected(isValid);
        presenter.calculateTotalPrice(cartList, mTvTotalMoney, mTvDeleteCalculate, editMode);
    }

    /**
     * callback tells why the addresses were loaded. 3 is what the address-bar click passes to
     * loadCartItems, and 1 continues on to loading stock.
     */
    @Override
    public void showAddressAndCart(List<AddressItemBean> addressItemBeans, int callback, List<ShopCartBean> shopCartBeans, boolean isRefreshing, boolean hasChecked) {
        addressLoaded = true;
        // With no addresses, callback 3 still opens the picker so the user can enter one.
        // addressList is left as it was, and no stock loading happens.
        if (addressItemBeans == null || addressItemBeans.size() == 0) {
            if (callback == 3) {
                showAddressPicker();
            }
            return;
        }
        addressList = addressItemBeans;
        if (callback == 3) {
            showAddressPicker();
        }
        // The loop stops at the first address whose default flag is 1. That address is saved under
        // the login code so the next loadCart restores it, and stock is loaded for it. If no
        // address carries the flag, stock is not requested and selectedAddress stays unchanged.
        if (1 == callback) {
            // 只有找到默认地址时才继续加载库存信息
            for (AddressItemBean itemBean : addressItemBeans) {
                if (itemBean.getDefaultAddress() == 1) {
                    LoginBean loginBean = LoginBean.getLoginBean(getContext());
                    if (loginBean != null) {
                        String username = loginBean.getFcode();
                        com.jess.arms.utils.DataHelper.saveDeviceData(getActivity(), username, itemBean);
                    }
                    selectedAddress = itemBean;
                    if (callback == 1) {
                        presenter.loadStockInfo(shopCartBeans, isRefreshing, hasChecked, itemBean);
                    }
                    break;
                }
            }
        }
    }

    /**
     * A loading-state load or a refresh restarts at page 1, while a plain call moves to the next
     * page. Example: after page 1, onLoadMore asks for page 2; a later refresh goes back to page
     * 1.
     */
    private void loadCart(boolean showLoading, boolean isRefreshed, boolean refreshSelection) {
        if (isRefreshed || showLoading) {
            page = 1;
        } else {
            page++;
        }
        // The address saved under the login code wins, and the "address_select" entry is the
        // fallback. When nobody is logged in, selectedAddress keeps whatever it held.
        LoginBean loginBean = LoginBean.getLoginBean(getContext());
        if (loginBean != null) {
            String username = loginBean.getFcode();
            selectedAddress = (AddressItemBean) com.jess.arms.utils.DataHelper.getDeviceData(getContext(), username);
            if (selectedAddress == null) {
                selectedAddress = (AddressItemBean) com.jess.arms.utils.DataHelper.getDeviceData(getContext(), "address_select");
            }
        }
        presenter.loadCartGroups(page, showLoading, isRefreshed, refreshSelection, selectedAddress);
    }

    @Override
    public void onLoadMore() {
        // Load-more never shows the loading state, but it does ask the presenter to refresh the
        // selection.
        loadCart(false, false, true);
    }

    @Override
    public void showEmpty(String msg) {
        // Hides editing, shows the message and recomputes the bottom bar through the presenter.
        // Its reload button broadcasts an Amount event with 0 instead of reloading directly.
        mTvEdit.setVisibility(View.GONE);
        mLoadingLayout.setEmptyText(msg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
        presenter.updateTotalPrice(mTvTotalMoney, mTvDeleteCalculate, editMode);
        mLoadingLayout.setOnReloadListener(CartFragment::postRefreshEvent);
    }

    @Override
    public void showCheckedCarts(List<ShopCartBean> cartList) {
        // Only stored here; onAddressSaved reads it later.
        this.cartList = cartList;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * The four list callbacks below feed the shared picker dialog with the levels requested in
     * onLevelSelected.
     */
    @Override
    public void showProvinces(List<ProvinceItemBean> AreasBean) {
        AddressPickerDialog.getInstance().showProvinceList(AreasBean);
    }

    @Override
    public void showCustomState() {
        // Switches to the loading state and hides editing until showContentState brings the button
        // back.
        mTvEdit.setVisibility(View.GONE);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }


    @OnClick({R.id.icon_check_state_all, R.id.layout_address_cart, R.id.tv_delete_calculate, R.id.tv_edit})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.layout_address_cart:
                // Callback 3 comes back through showAddressAndCart, which opens the address
                // picker.
                presenter.loadCartItems(3, false, false);
                return;
            case R.id.icon_check_state_all:
                // In edit mode every row follows the box. In checkout mode only rows with state 1
                // and a stock state other than 34 do. Example: with three rows and one at stock
                // state 34, select-all in checkout selects two.
                boolean checked = mImgCheckAll.isSelected();
                mImgCheckAll.setSelected(!checked);
                for (ShopCartBean bean : (List<ShopCartBean>) cartAdapter.getData()) {
                    if (editMode == 1) {
                        bean.setSelected(!checked);
                    } else if (bean.getStockStateId() != 34 && bean.getState() == 1) {
                        bean.setSelected(!checked);
                    }
                }
                cartAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete_calculate:
                // Checkout only checks that the adapter holds any rows before asking the presenter
                // for user info with true.
                if (editMode == 0) {
                    List<ShopCartBean> selectedItems = (List<ShopCartBean>) cartAdapter.getData();
                    if (selectedItems == null || selectedItems.size() == 0) {
                        showToast("您的购物车还没有商品");
                        return;
                    }
                    presenter.loadUserInfo(true);
                } else if (editMode == 1) {
                    // In delete mode nothing is removed until the confirmation dialog returns.
                    DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示","确定要删除选择的购物车商品吗", "取消", "确定", new DialogManager.InputListener() {
                        @Override
                        public void onInput(String content) {
                            presenter.deleteSelectedItems();
                        }
                    });
                }
                return;
            case R.id.tv_edit:
                // Clears every selection and recomputes the total with the old mode before
                // flipping. Entering edit mode returns early. Leaving it breaks, so the total is
                // recomputed again in mode 0.
                List<ShopCartBean> cartBeans = (List<ShopCartBean>) cartAdapter.getData();
                for (ShopCartBean info : cartBeans) {
                    info.setSelected(false);
                }
                cartAdapter.notifyDataSetChanged();
                presenter.updateTotalPrice(mTvTotalMoney, mTvDeleteCalculate, editMode);
                if (editMode == 0) {
//                转换成编辑模式
                    mTvEdit.setText("完成");
                    mTvDeleteCalculate.setText("删除");
                    mLayoutTotalMoney.setVisibility(View.GONE);
                    mTvTipShipFee.setVisibility(View.GONE);
                    editMode = 1;
                    return;
                } else {
//                转换成购物车模式
                    mTvEdit.setText("编辑");
                    mTvDeleteCalculate.setText("结算");
                    mLayoutTotalMoney.setVisibility(View.VISIBLE);
                    mTvTipShipFee.setVisibility(View.VISIBLE);
                    editMode = 0;
                }
                break;
            default:
                return;
        }
        presenter.updateTotalPrice(mTvTotalMoney, mTvDeleteCalculate, editMode);
    }

    @Override
    public void showNoNetwork() {
        mTvEdit.setVisibility(View.GONE);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        // Retrying restarts at page 1 with the loading state.
        mLoadingLayout.setOnReloadListener(this::reloadCart);
    }

    @Override
    public void showCities(List<ProvinceItemBean> citiesBean) {
        AddressPickerDialog.getInstance().showCityList(citiesBean);
    }

    @Override
    public void showContentState() {
        // The only state that shows the edit button again.
        mTvEdit.setVisibility(View.VISIBLE);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public void showAreas(List<ProvinceItemBean> AreasBean) {
        AddressPickerDialog.getInstance().showCountyList(AreasBean);
    }

    /**
     * The next two methods drive the refresh spinner directly, for refreshes that did not come
     * from a user swipe.
     */
    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showTowns(List<ProvinceItemBean> townsBean) {
        AddressPickerDialog.getInstance().showTownList(townsBean);
    }


    @Override
    public void onHidden() {
    }

    @Override
    public void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns the hosting activity, so context lookups, login reads and dialogs in this class all
     * use it. Before the fragment is attached this is null.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void resetAdapter() {
        // Turns load-more back on and binds it to this fragment, so reaching the end calls
        // onLoadMore.
        cartAdapter.setEnableLoadMore(true);
        cartAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void initImmersionBar() {
        // The toolbar is given to the bar helper as the title bar, with dark status-bar text and
        // navigation icons.
        mToolbarTitle.setText("购物车");
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.3f)
                .navigationBarColor(R.color.color_fff, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
    }


    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible while someone is logged in, user info is
        // requested with false, unlike checkout, which passes true.
        if (LoginBean.getLoginBean(getContext()) != null)
            presenter.loadUserInfo(false);
    }

    /**
     * The swipe menu creator and its click listener are set before setAdapter, because the swipe
     * list refuses a menu creator once an adapter is attached.
     */
    private void initRecyclerView() {
        // 设置监听器。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(menuClickListener);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        // Binds the adapter only once, so calling this again after the view is recreated does not
        // bind it a second time.
        if (cartAdapter.getRecyclerView() == null)
            cartAdapter.bindToRecyclerView(mRecyclerView);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        // Disabling change animations stops a row from cross-fading each time notifyItemChanged
        // updates its quantity.
        itemAnimator.setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(cartAdapter);
        cartAdapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
                ShopCartBean itemProduct = (ShopCartBean) adapter.getItem(position);
                // The view holder is looked up so the check icon can be updated in place without
                // rebinding the row.
                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
                ImageView mImgSate = (ImageView) holder.itemView.findViewById(R.id.icon_check_state);
                int productNum = itemProduct.getProductNum();
                switch (view.getId()) {
                    // Image and title open the detail screen, except for header rows and rows
                    // flagged as not effective.
                    case R.id.image_goods:
                    case R.id.tv_keywords_goods:
                        boolean noEffective = itemProduct.isNoEffective();
                        boolean header = itemProduct.isHeader();
                        if (noEffective || header)
                            return false;
                        long skuId = itemProduct.getSkuId();
                        GoodsDetailActivity.start(getContext(), skuId);
                        break;
                    // Stock state 34 blocks the increase with a toast. Otherwise the presenter
                    // gets the new count together with the current address, and the bean changes
                    // only when updateCartItem is called back. Example: at 2, the request asks for
                    // 3.
                    case R.id.tv_add_goods:
                        if (itemProduct.getStockStateId() == 34) {
                            showToast("库存不足");
                        } else {
                            productNum = productNum + 1;
                            presenter.updateProductNum(itemProduct.getSkuId(), productNum, position, itemProduct, selectedAddress);
                        }
                        break;
                    case R.id.tv_sub_goods:
                        // The count never drops below 1. At 1 a toast appears; at 3 the request
                        // asks for 2.
                        if (productNum > 1) {
                            productNum = productNum - 1;
                            presenter.updateProductNum(itemProduct.getSkuId(), productNum, position, itemProduct, selectedAddress);
                        } else {
                            showToast("不能再少了哦");
                        }
                        break;
                    case R.id.layout_left:
//                    失效商品不可选，普通模式下无货商品也不可选
                        if (itemProduct.isNoEffective())
                            break;
                        // Edit mode skips the stock check so that rows at stock state 34 can still
                        // be selected for deletion.
                        if (editMode == 0 && itemProduct.getStockStateId() == 34) {
                            showToast("商品库存不足");
                            return false;
                        }
                        // Toggles the bean and its icon, then lets the presenter decide whether
                        // every row now counts as selected and recompute the total.
                        itemProduct.setSelected(itemProduct.isSelected() ? false : true);
                        mImgSate.setSelected(itemProduct.isSelected());
                        boolean everySelected = presenter.isEveryItemSelected(editMode);
                        mImgCheckAll.setSelected(everySelected);
                        presenter.updateTotalPrice(mTvTotalMoney, mTvDeleteCalculate, editMode);
                        break;
                    case R.id.tv_clear:
//                        显示对话框Dialog清空
                        DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "确定要清空失效商品吗","取消", "确定", new DialogManager.InputListener() {
                            @Override
                            public void onInput(String content) {
                                presenter.loadCartCount();
                            }
                        });
                        break;
                }
                // Every path reports the click as not consumed.
                return false;
            }
        });
    }

    /**
     * Header rows get no swipe menu. Every other row gets one full-height delete item a fifth of
     * the screen wide; a 1080-pixel screen gives 216.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(com.yanzhenjie.recyclerview.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.SwipeMenu rightMenu, int position) {
            if (((ShopCartBean) cartAdapter.getItem(position)).isHeader())
                return;
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setBackground(R.drawable.btn_delete_select_cart_shape);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(ScreenUtils.getScreenWidth(getContext()) / 5);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    com.yanzhenjie.recyclerview.OnItemMenuClickListener menuClickListener = new com.yanzhenjie.recyclerview.OnItemMenuClickListener() {
        @Override
        public void onItemClick(com.yanzhenjie.recyclerview.SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first, and only the first item of the right-side menu acts.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "确定要删除选择的购物车商品吗","取消", "确定", new DialogManager.InputListener() {
                    @Override
                    public void onInput(String content) {
                        // The row is read from the adapter data at the swiped position when the
                        // user confirms, not when the menu was opened.
                        ShopCartBean deletedBean = (ShopCartBean) cartAdapter.getData().get(position);
                        presenter.deleteCartItem(deletedBean);
                    }
                });
            }
        }
    };

    /**
     * 显示地址选择对话框
     */
    private void showAddressPicker() {
        // Shows the list held in addressList. When showAddressAndCart returned early on an empty
        // result, this is still the earlier list, or null before any addresses have loaded.
        AddressPickerDialog.getInstance().show(getActivity(), "配送至", addressList,true, new AddressPickerDialog.AddressSelectListener() {
            @Override
            public void onLevelSelected(int level, int fid) {
                // Level 1 loads provinces without a parent id. Levels 2, 3 and 4 load cities,
                // counties and towns for the given fid.
                if (level == 1) {
                    presenter.loadProvinces(level);
                } else if (level == 2) {
                    presenter.loadCities(fid);
                } else if (level == 3) {
                    presenter.loadCounties(fid);
                } else if (level == 4) {
                    presenter.loadTowns(fid);
                }
            }

            @Override
            public void onAddressSelected(AddressItemBean selectedAddressBean) {
                // A null pick is ignored. Otherwise the pick is saved under the login code, just
                // like a default address, so the next loadCart restores it before the presenter is
                // told its id.
                if (selectedAddressBean == null) {
                    return;
                }
                LoginBean loginBean = LoginBean.getLoginBean(getContext());
                if (loginBean != null) {
                    String username = loginBean.getFcode();
                    com.jess.arms.utils.DataHelper.saveDeviceData(getActivity(), username, selectedAddressBean);
                }
                selectedAddress = selectedAddressBean;
                presenter.selectAddress(selectedAddressBean.getId());
            }

            @Override
            public void onAddressSaved(AddressItemBean selectedAddressBean) {
                // Saving an address reloads stock for the last checked list, without the
                // refreshing flag and with hasChecked true.
                selectedAddress = selectedAddressBean;
                addressChanged=true;
                presenter.loadStockInfo(cartList, false, true, selectedAddress);
            }
        });
    }

    @Override
    public void submitOrder() {
        presenter.submitOrder();
    }

    @Override
    public void reloadCart() {
        // Same path as pull-to-refresh: page 1 without the loading state.
        onRefresh();
    }

    /**
     * All three subscribers run on the main thread because they touch views. This one refreshes
     * only for an amount of 2.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(Amount event) {
        if (event.getAmount() == 2) {
            onRefresh();
        }
    }

    /**
     * Any Stub event refreshes the cart.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(Stub event) { onRefresh(); }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(SelectOption message) {

        // Only kind 1 refreshes; other kinds are only logged.
        if (message.getKind() == 1) {
            onRefresh();
        } else {
            Logger.debug("The message.what not match");
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 without switching the loading layout to its loading state, and
        // without refreshing the selection.
        loadCart(false, true, false);
    }

    @Override
    public void updateEditState() {
        // Clears the select-all box and recomputes the bottom bar for the current mode.
        mImgCheckAll.setSelected(false);
        presenter.updateTotalPrice(mTvTotalMoney, mTvDeleteCalculate, editMode);
    }

    @Override
    public void onDeleteFinished() {
        // Calls the base class's showLoading directly.
        super.showLoading();
    }

    /**
     * Static and taking a View, so it fits the reload listener as a method reference.
     */
    private static void postRefreshEvent(View view) {
        com.jess.arms.integration.EventBusManager.getInstance().post(new Amount(0));
    }

    /**
     * This and the next method both restart at page 1 with the loading state. Their View parameter
     * lets them serve as reload listeners.
     */
    private void retryReload(View view) {
        loadCart(true, false, false);
    }

    private void reloadCart(View view) {
        loadCart(true, false, false);
    }
}
