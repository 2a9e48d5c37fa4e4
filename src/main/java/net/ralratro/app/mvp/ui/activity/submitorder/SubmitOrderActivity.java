/*
 * Runs the order confirmation screen for the items passed to start, listed in a RecyclerView. The
 * list's header holds the shipping address and unit count, its footer holds the goods subtotal and
 * freight, and a bottom bar shows the total. initData reads the Intent extras, builds the list
 * with its header and footer, and asks the presenter to load addresses. The contract callbacks
 * then fill in the rest: showDefaultAddress (also reached from AddressSelection events) passes the
 * address and items to presenter.onAddressSelected, and showFreight adds the freight to the total.
 * Quantity buttons and placeOrder change the shared orderItems in place and recompute prices. A
 * submit tap checks the address and sellability before asking the presenter for user info, and
 * showOrderResult opens payment and closes the screen.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.event.AddressSelection;
import net.ralratro.app.event.ForegroundEvent;
import net.ralratro.app.event.Marker;
import net.ralratro.app.event.Stub;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.FreightBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.ui.activity.address.AddressListActivity;
import net.ralratro.app.mvp.ui.activity.address.add.AddAddressActivity;
import net.ralratro.app.mvp.ui.activity.pay.PayActivity;
import net.ralratro.app.mvp.ui.adapter.MakeOrderGoodsAdapter;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.PriceUtils;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.ToastUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SubmitOrderActivity extends BaseActivity<SubmitOrderPresenter> implements SubmitOrderContract.View2 {

    /**
     * The injected adapter is cast to MakeOrderGoodsAdapter in initData, so the module must
     * provide that type or the screen crashes on start.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BaseRecyclerAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_submit_now)
    TextView mTvSubmitNow;

    /**
     * Sum of salePrice times num over orderItems, rebuilt from zero by updatePrices each time.
     */
    private double goodsMoney;
    /**
     * Last freight value from a non-null showFreight, 0 until then; placeOrder sends it as is.
     */
    private double freight;
    /**
     * goodsMoney plus freight, recomputed by updateTotalMoney whenever either side changes.
     */
    private double totalMoney;

    /**
     * Null until an address is shown; while null, the quantity buttons and submit refuse with a
     * toast.
     */
    private AddressItemBean address;
    /**
     * Built by showDefaultAddress from the address parts plus the detail, and sent as the order's
     * address in placeOrder.
     */
    private String fullAddress;
    private boolean freightLoaded;
    private boolean hasAddress;
    /**
     * Reset to false at the start of each submit tap, then set again by the scan in clicked.
     */
    private boolean hasUnsellableGoods = true;
    /**
     * Comes from the Intent, may be replaced by showStockState, and is mutated in place by the
     * quantity buttons and placeOrder.
     */
    private ArrayList<MakeOrderBean.OrderItemVosBean> orderItems;

    /**
     * Extra keys shared by start, which writes them, and initData, which reads them.
     */
    private static final String ORDER_ITEMS_KEY = "mOrderItemVos";
    private static final String FROM_PAGE_KEY = "mFromPage";
    private static final String SELECT_NEW_ADDRESS_KEY = "selectNewAddress";

    /**
     * Where the screen was opened from; it picks the adapter mode and which event is posted on
     * leaving.
     */
    public static final int FROM_PAGE_PRODUCT = 1;
    public static final int FROM_PAGE_CART = 2;

    private int fromPage;
    private boolean selectNewAddress;

    /**
     * Packs the items, origin page and new-address flag into the extras that initData reads back.
     */
    public static void start(Context context, ArrayList<MakeOrderBean.OrderItemVosBean> orderItems, int fromPage, boolean selectNewAddress) {
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putParcelableArrayListExtra(ORDER_ITEMS_KEY, orderItems);
        intent.putExtra(FROM_PAGE_KEY, fromPage);
        intent.putExtra(SELECT_NEW_ADDRESS_KEY, selectNewAddress);
        context.startActivity(intent);
    }

    /**
     * The dialog is offered only when the caller passed selectNewAddress as true; choosing the add
     * option opens the add-address screen.
     */
    private void showNewAddressDialog() {

        if (!selectNewAddress) {
            return;
        }
        DialogManager.getInstance().showTitleMessageSureCancelDialog(
                SubmitOrderActivity.this,
                "提示",
                "您在浏览商品过程中选择了新的地址，是否新建一个收货地址",
                "取消",
                "去新增",
                new DialogManager.InputListener() {
                    @Override
                    public void onInput(String content) {
                        AddAddressActivity.start(SubmitOrderActivity.this.getActivity(), 1, null, true);
                    }
                }
        );
    }

    /**
     * Recomputes the subtotal from scratch so repeated calls never accumulate. For example, 9.9 ×
     * 2 plus 5 × 1 gives 24.8. It then refreshes the footer and the total.
     */
    private void updatePrices() {

        goodsMoney = 0;
        for (MakeOrderBean.OrderItemVosBean item : orderItems) {
            double salePrice = item.getSalePrice();
            int num = item.getNum();
            goodsMoney = PriceUtils.add(goodsMoney, PriceUtils.multiply(salePrice, num));
        }

        updateGoodsMoney();
        updateTotalMoney();
    }

    private void updateTotalMoney() {
        // Plain double addition of the two parts, e.g. 24.8 + 6 = 30.8.
        totalMoney = goodsMoney + freight;
        MoneyUtils.setYuanTextSpans(mTvTotalMoney, Double.valueOf(totalMoney), 12, 18, 18);
    }

    private void updateGoodsMoney() {
        // Looks up its view in the footer, so it only works after initData has added the footer.
        LinearLayout footView = adapter.getFooterLayout();
        TextView tvGoodsMoney = (TextView) footView.findViewById(R.id.tv_goods_money);
        MoneyUtils.setYuanTextSpans(tvGoodsMoney, Double.valueOf(goodsMoney), 12, 15, 15);
    }

    /**
     * Counts units, not lines: two of one item and one of another show a count of 3.
     */
    private void updateTotalAmount() {
        int total = 0;
        for (MakeOrderBean.OrderItemVosBean goods : orderItems) {
            total += goods.getNum();
        }

        // 更新 【共计2件商品】
        LinearLayout header = adapter.getHeaderView();
        TextView tvTotalAmount = (TextView) header.findViewById(R.id.tv_total_amount);
        TextViewUtils.setTextOrEmpty(tvTotalAmount, "共计" + total + "件商品");
    }

    /**
     * Both header rows, the empty one and the filled one, open the same address list, so the user
     * can change the address in either state.
     */
    private void bindAddressClicks() {

        LinearLayout header = adapter.getHeaderView();
        LinearLayout layoutAddAddress = (LinearLayout) header.findViewById(R.id.layout_add_address);
        RelativeLayout layoutInfoAddress = (RelativeLayout) header.findViewById(R.id.layout_info_address);

        layoutAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressListActivity.start(getActivity(), true);
            }
        });

        layoutInfoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressListActivity.start(getActivity(), true);
            }
        });

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_submit_order;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSubmitOrderComponent
                .builder()
                .appComponent(appComponent)
                .module(new SubmitOrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * Replaces both the field and the adapter data, so later price and count updates read the new
     * list.
     */
    @Override
    public void showStockState(ArrayList<MakeOrderBean.OrderItemVosBean> orderItems) {

        this.orderItems = orderItems;
        adapter.setNewData(this.orderItems);
    }

    @Override
    public void showDefaultAddress(AddressItemBean address) {

        this.address = address;
        LinearLayout header = adapter.getHeaderView();
        LinearLayout layoutAddAddress = (LinearLayout) header.findViewById(R.id.layout_add_address);
        RelativeLayout layoutInfoAddress = (RelativeLayout) header.findViewById(R.id.layout_info_address);

        if (address == null) {
            hasAddress = false;
            layoutAddAddress.setVisibility(View.VISIBLE);
            layoutInfoAddress.setVisibility(View.GONE);
            return;
        }

        hasAddress = true;
        if (freightLoaded && hasAddress) {

        }

        layoutAddAddress.setVisibility(View.GONE);
        layoutInfoAddress.setVisibility(View.VISIBLE);
        TextView tvShipName = (TextView) header.findViewById(R.id.tv_ship_name);
        TextView tvShipPhone = (TextView) header.findViewById(R.id.tv_ship_phone);
        TextView tvShipAddress = (TextView) header.findViewById(R.id.tv_ship_address);
        TextViewUtils.setTextOrEmpty(tvShipName, "收货人：" + address.getSaveMan());
        TextViewUtils.setTextOrEmpty(tvShipPhone, address.getPhone());

        String splicingAddress = address.getSplicingAddress();
        if (!TextUtils.isEmpty(splicingAddress)) {

            // A string with at least one comma splits into more than one part and is kept;
            // otherwise the space-split parts are used below.
            String[] arrBySplicingAddress = splicingAddress.split(",");
            String[] arrBySplicingAddress2 = splicingAddress.split(" ");

            if (arrBySplicingAddress.length > 1) {
                // 正确，不用管了
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : arrBySplicingAddress) {
                    stringBuilder.append(s);
                }
            } else {
                // 错误，空格要替换为“，”，去除 0 为结尾
                String addressNum = address.getAddressNum();
                String[] arrByAddressNum = addressNum.split(",");
                int length = arrByAddressNum.length;

                // A trailing "0" in addressNum does not count as a level, so fewer space-separated
                // parts are kept.
                if ("0".equals(arrByAddressNum[length - 1])) {
                    length--;
                }

                StringBuilder spaceBuilder = new StringBuilder();
                StringBuilder commaBuilder = new StringBuilder();

                // Keeps the first length parts, joined with commas. For example, "A B C D" with
                // addressNum "1,2,3,0" gives a length of 3 and the string "A,B,C,", which is
                // trimmed to "A,B,C" and written back into the bean.
                for (int i = 0; i < arrBySplicingAddress2.length; i++) {
                    if (i < length) {
                        spaceBuilder.append(arrBySplicingAddress2[i]);
                        commaBuilder.append(arrBySplicingAddress2[i] + ",");
                    }
                }
                // 手动改为“，”
                address.setSplicingAddress(commaBuilder.substring(0, commaBuilder.length() - 1));
            }

        }

        // Joins the non-empty comma parts with no separator and then appends the detail, so
        // "A,B,C" with detail "No.5" becomes "ABCNo.5".
        String splicingAddress2 = address.getSplicingAddress();
        StringBuilder builder = new StringBuilder();
        String[] arr3ySplicingAddress = TextUtils.isEmpty(splicingAddress2) ? new String[0] : splicingAddress2.split(",");
        for (String s : arr3ySplicingAddress) {
            if (!TextUtils.isEmpty(s)) {
                builder.append(s);
            }
        }
        if (!TextUtils.isEmpty(address.getAddressDetail())) {
            builder.append(address.getAddressDetail());
        }
        fullAddress = builder.toString();
        TextViewUtils.setTextOrEmpty(tvShipAddress, "收货地址：" + fullAddress);

        // Runs for every address shown, including ones that arrive by event, so the presenter
        // always sees the current address with the current items.
        presenter.onAddressSelected(this.address, orderItems);
    }

    @Override
    public void showFreight(FreightBean freight) {
        // The flag is set even when the response is null; a null response leaves the stored
        // freight and the total unchanged.
        freightLoaded = true;
        if (freightLoaded && hasAddress) {

        }
        if (freight == null) {
            return;
        }

        LinearLayout footView = adapter.getFooterLayout();
        TextView tvFreight = (TextView) footView.findViewById(R.id.tv_freight);
        this.freight = freight.getFreight();
        updateTotalMoney();
        MoneyUtils.setSignedYuanTextSpans(tvFreight, Double.valueOf(freight.getFreight()), 12, 15, 15);
    }

    /**
     * A null response is ignored and the screen stays open. Otherwise the payment screen opens
     * with the order's price, number, id and time, and finish removes this screen so that going
     * back from payment skips it.
     */
    @Override
    public void showOrderResult(MakeOrderResponseBean makeOrderResponseBean) {
        if (makeOrderResponseBean == null) {
            return;
        }
        double orderPrice = makeOrderResponseBean.getOrderPrice();
        String orderNum = makeOrderResponseBean.getOrderNum();
        // Only orders started from a product page post a Stub event before payment.
        if (FROM_PAGE_PRODUCT == fromPage) {
            com.jess.arms.integration.EventBusManager.getInstance().post(new Stub());
        }
        String orderTime = makeOrderResponseBean.getOrderTime();
        PayActivity.start2(this, 1, orderPrice, orderNum, makeOrderResponseBean.getId(), 2, orderTime);
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        orderItems = intent.getParcelableArrayListExtra(ORDER_ITEMS_KEY);
        fromPage = intent.getIntExtra(FROM_PAGE_KEY, FROM_PAGE_CART);
        selectNewAddress = intent.getBooleanExtra(SELECT_NEW_ADDRESS_KEY, false);

        showNewAddressDialog();

        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);

        // 避免改变删减数量的时候刷新一次
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mRecyclerView.setAdapter(adapter);

        // Inflating against the RecyclerView with attach false gives the header and footer list
        // layout params without adding them directly; the adapter adds them.
        View header = LayoutInflater.from(this).inflate(R.layout.header_layout_submit_order, mRecyclerView, false);
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_layout_submit_order, mRecyclerView, false);
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);
        MakeOrderGoodsAdapter makeOrderGoodsAdapter = (MakeOrderGoodsAdapter) adapter;
        makeOrderGoodsAdapter.setMode(fromPage);
        adapter.setNewData(orderItems);

        // 收货地址添加点击事件
        bindAddressClicks();
        updateTotalAmount();
        updatePrices();
        // The address and freight arrive later through the contract callbacks; until then the
        // address is null.
        presenter.loadAddressList();

        // position is the index into the data list, and adding getHeaderLayoutCount converts it to
        // the adapter row. With one header, item 0 is refreshed as row 1. Every path returns
        // false.
        adapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
                MakeOrderBean.OrderItemVosBean goods = (MakeOrderBean.OrderItemVosBean) adapter.getItem(position);
                int num = goods.getNum();
                goods.getState();
                int stockStateId = goods.getStockStateId();

                switch (view.getId()) {
                    case R.id.tv_sub_goods:
                        if (address == null) {
                            showMessage("请选择地址");
                            return false;
                        }
                        // One is the floor; a decrease below it is refused.
                        if (num == 1) {
                            showMessage("不能再少了额");
                            return false;
                        }
                        goods.setNum(--num);
                        SubmitOrderActivity.this.adapter.notifyItemChanged(position + SubmitOrderActivity.this.adapter.getHeaderLayoutCount());
                        updateTotalAmount();
                        updatePrices();
                        break;
                    case R.id.tv_add_goods:
                        if (address == null) {
                            showMessage("请选择地址");
                            return false;
                        }
                        // A stock state id of 34 refuses the increase and shows a toast instead.
                        if (stockStateId == 34) {
                            showMessage("库存不足");
                            return false;
                        }
                        goods.setNum(++num);
                        SubmitOrderActivity.this.adapter.notifyItemChanged(position + SubmitOrderActivity.this.adapter.getHeaderLayoutCount());
                        updateTotalAmount();
                        updatePrices();
                        break;
                    default:
                        return false;
                }
                // Reached only after an accepted change, so the presenter gets the address and the
                // updated quantities; refused taps return before this.
                presenter.onAddressSelected(SubmitOrderActivity.this.address, orderItems);

                return false;
            }
        });

    }

    @Override
    public void hideLoading() {
        dismissLoading2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        showLoading(new String[0]);
    }

    /**
     * Needs an address, then stops at the first item whose stock state id is -11 and shows the
     * not-sellable toast. User info is requested only when no such item is found.
     */
    @OnClick(R.id.tv_submit_now)
    void clicked(View v) {

        switch (v.getId()) {
            case R.id.tv_submit_now:
                if (address == null) {
                    showMessage("请选择地址");
                    return;
                }

                hasUnsellableGoods = false;
                for (int i = 0; i < orderItems.size(); i++) {
                    if (orderItems.get(i).getStockStateId() == -11) {
                        showMessage("商品在该地区不可售");
                        hasUnsellableGoods = true;
                        break;
                    }
                }

                if (!hasUnsellableGoods) {
                    presenter.fetchUserInfo();
                }
                break;
        }

    }

    @Override
    public void showNoNetwork() {
        showMessage(getString(R.string.no_network_msg));
    }

    @Override
    public void dismissLoading() {
        // Only re-enables the submit button; loading indicators are handled by hideLoading.
        mTvSubmitNow.setEnabled(true);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showOrderLimit() {

        DialogManager.getInstance().showTitleMessageSureDialog(
                getActivity(),
                "提示",
                "返回",
                "价格异常，请重试。",
                new DialogManager.InputListener() {
                    @Override
                    public void onInput(String content) {
                        if (FROM_PAGE_PRODUCT == fromPage) {
                            com.jess.arms.integration.EventBusManager.getInstance().post(new ForegroundEvent());
                        } else {
                            com.jess.arms.integration.EventBusManager.getInstance().post(new Marker());
                        }
                        finish();
                    }
                }
        );
    }

    @Override
    public void placeOrder() {
        LoginBean loginBean = LoginBean.getLoginBean(this);
        MakeOrderBean makeOrderBean = new MakeOrderBean();

        makeOrderBean.setSplicingAddress(fullAddress);
        makeOrderBean.setName(address.getSaveMan());
        makeOrderBean.setPhone(address.getPhone());
        makeOrderBean.setFreight(freight);
        makeOrderBean.setRemark("");
        makeOrderBean.setOrderFrom(2);
        makeOrderBean.setInvitationCode("");

        if (loginBean.getAccountType() == 2) {//会员
            for (MakeOrderBean.OrderItemVosBean itemsBean : orderItems) {
                itemsBean.setSalePrice(itemsBean.getMemberPrice());
            }
        } else if (loginBean.getAccountType() == 1) {
            for (MakeOrderBean.OrderItemVosBean itemsBean : orderItems) {
                itemsBean.setSalePrice(itemsBean.getPlatformPrice());
            }
        } else {
            ToastUtils.showToast("店主请在H5商城购买");
            return;
        }

        adapter.setNewData(orderItems);
        updatePrices();
        makeOrderBean.setOrderNakedPrice(goodsMoney);
        makeOrderBean.setOrderItemVos(orderItems);

        MobclickAgent.onEvent(getActivity(), "UMeng_SubmitOrder_Event");

        presenter.submitOrder(makeOrderBean);

    }

    /**
     * Posts ForegroundEvent for product-page origins and Marker otherwise, before the default back
     * handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (FROM_PAGE_PRODUCT == fromPage) {
            com.jess.arms.integration.EventBusManager.getInstance().post(new ForegroundEvent());
        } else {
            com.jess.arms.integration.EventBusManager.getInstance().post(new Marker());
        }
        super.onBackPressed();
    }

    /**
     * Runs on the main thread because it touches views. Levels 2 and 3 with a non-null address go
     * through showDefaultAddress, which also notifies the presenter; other levels are only logged.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(AddressSelection addressSelection) {
        switch (addressSelection.getLevel()) {
            case 2:
            case 3:
                if (addressSelection.getAddress() != null) {
                    showDefaultAddress(addressSelection.getAddress());
                }
                break;
            default:
                Logger.debug("The message.what not match");
                break;
        }
    }
}
