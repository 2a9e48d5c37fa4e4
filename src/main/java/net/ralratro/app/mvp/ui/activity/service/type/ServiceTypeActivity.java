/*
 * Screen for choosing an after-sale service type for one order item and the number of units it
 * covers. start packs the order item, contact details, order ids and the maximum service count
 * into the intent, and initData reads them back. initData then shows the item, sets the starting
 * count and asks the presenter which service types are allowed. The presenter answers through the
 * View2 callbacks, which switch the loading layout state and enable or disable the repair,
 * exchange and reject buttons. Minus and plus clicks change the count stored on the order item,
 * and a type button opens RequestServiceActivity with that item and the contact fields.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.AfterSaleTypeBean;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.ui.activity.service.ServiceType;
import net.ralratro.app.mvp.ui.activity.service.request.RequestServiceActivity;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.widget.LoadingLayout;

public class ServiceTypeActivity extends BaseActivity<ServiceTypePresenter> implements ServiceTypeContract.View2 {

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.img_order_item)
    ImageView mImgGoods;

    @BindView(R.id.tv_keywords)
    TextView mTvKeywords;


    @BindView(R.id.tv_price_num)
    TextView mPriceNum;

    @BindView(R.id.tv_num)
    TextView mTvServiceNum;

    @BindView(R.id.tv_repair)
    TextView mTvRepair;

    @BindView(R.id.tv_exchange)
    TextView mTvExchange;

    @BindView(R.id.tv_reject)
    TextView mTvReject;

    /**
     * This object is passed on to RequestServiceActivity, so the count written into it with
     * setServiceNum is the count that screen receives.
     */
    private MakeOrderResponseBean.OrderItemDtosBean mOrderItem;

    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_SERVICE_STATE = "service_state";

    // 退货
    public static final int CODE_REJECT = 10;
    // 换货
    public static final int CODE_EXCHANGE = 20;
    // 维修
    public static final int CODE_REPAIR = 30;
    public static final String EXTRA_SKUID = "skuid";
    private static final String EXTRA_ORDER_ITEM = "order_item";
    private static final String EXTRA_ORDER_ID = "orderid";
    private static final String EXTRA_MAX_SERVICE_NUM = "maxServiceNum";
    private static final String EXTRA_JD_ORDER_ID = "jdorderid";
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;//图片管理器, 可用于加载图片的方法
    private com.jess.arms.di.component.AppComponent mAppComponent;
    /**
     * Number of units chosen for service. clicked keeps it between 0 and mMaxServiceNum, and every
     * change is copied into mOrderItem.
     */
    private int mServiceNum = 1;
    private int mNum;
    /**
     * Upper bound for mServiceNum, read from the intent. It defaults to 0 when absent, which holds
     * the count at 0 and makes every type button show a message instead of opening the request
     * screen.
     */
    private int mMaxServiceNum;
    private long mOrderId;
    private String mJdOrderId;
    private long mSkuId;

    /**
     * Name, phone and address are stored in the intent but not read here; clicked fetches them
     * from the same intent when a type button is pressed.
     */
    public static void start(Context context, MakeOrderResponseBean.OrderItemDtosBean orderItem, String name, String phone, String jdOrderId, long skuId, long orderId, String address, int maxServiceNum) {
        Intent intent = new Intent(context, ServiceTypeActivity.class);
        intent.putExtra(EXTRA_ORDER_ITEM, orderItem);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_JD_ORDER_ID, jdOrderId);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_SKUID, skuId);
        intent.putExtra(EXTRA_ADDRESS, address);
        intent.putExtra(EXTRA_MAX_SERVICE_NUM, maxServiceNum);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_type;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds a component for this activity, with the activity as the view. inject sets the
        // presenter field that initData and the reload listeners call.
        DaggerServiceTypeComponent
                .builder()
                .appComponent(appComponent)
                .module(new ServiceTypeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        mJdOrderId = intent.getStringExtra(EXTRA_JD_ORDER_ID);
        // Missing ids default to -1. They are passed unchanged to the presenter and to
        // RequestServiceActivity.
        mOrderId = intent.getLongExtra(EXTRA_ORDER_ID, -1);

        mSkuId = intent.getLongExtra(EXTRA_SKUID, -1);

        mMaxServiceNum = intent.getIntExtra(EXTRA_MAX_SERVICE_NUM, 0);

        mOrderItem = (MakeOrderResponseBean.OrderItemDtosBean) intent.getSerializableExtra(EXTRA_ORDER_ITEM);

        // Without an order item the screen stays unfilled, the image loader is never obtained and
        // no request is made.
        if (mOrderItem == null) return;


        this.mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this);
        this.mImageLoader = mAppComponent.imageLoader();

        mTvKeywords.setText(mOrderItem.getProductName());
        mNum = mOrderItem.getNum();
        mPriceNum.setText("单价：" + MoneyUtils.formatYuan(mOrderItem.getSalePrice()) + "   购买数量：" + mNum);
        // Example: a maximum of 3 starts the count at 1, while a maximum of 0 starts it at 0, so
        // the type buttons report that nothing is left.
        if (mMaxServiceNum >= 1) {
            mServiceNum = 1;
        } else {
            mServiceNum = 0;
        }

        mTvServiceNum.setText(String.valueOf(mServiceNum));

        // Keeps the order item's count in step with the displayed value before any click happens.
        mOrderItem.setServiceNum(mServiceNum);
        mImageLoader.loadImage(this, com.jess.arms.http.imageloader.glide
                .ImageConfigImpl.builder()
                .url(mOrderItem.getProductPicture())
                .imageView(mImgGoods)
                .placeholder(R.drawable.shape_img_loading)
                .errorPic(R.drawable.shape_img_loading)
                .fallback(R.drawable.shape_img_loading)
                .build());

        presenter.requestAfterSaleTypes(mJdOrderId, mSkuId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    /**
     * One handler serves all five views. The three type buttons return early after opening the
     * request screen, so only minus and plus reach the shared update at the end.
     */
    @OnClick({R.id.img_sub, R.id.tv_repair, R.id.tv_exchange, R.id.tv_reject, R.id.img_add})
    void clicked(View view) {
        Intent intent = getIntent();

        String name = intent.getStringExtra(EXTRA_NAME);
        String phone = intent.getStringExtra(EXTRA_PHONE);
        String address = intent.getStringExtra(EXTRA_ADDRESS);

        switch (view.getId()) {
            case R.id.img_sub:

                // Minus never goes below 1: with a count of 1 it shows a toast and leaves the
                // count unchanged.
                if (mServiceNum <= 1) {
                    String message = "至少要有一个商品";
                    showMessage(message);
                    return;
                }

                mServiceNum--;
                break;
            case R.id.tv_repair:
                // A count of 0 happens only when the maximum is below 1, and in that case no
                // request screen may open.
                if (mServiceNum == 0) {
                    String message = "当前订单没有可售后的商品了";
                    showMessage(message);
                    return;
                }
                RequestServiceActivity.start(this, mOrderItem, name, phone, address, ServiceType.TYPE_REPAIR.getCode(), mOrderId, mJdOrderId, mSkuId);
                return;
            case R.id.tv_reject:
                if (mServiceNum == 0) {
                    String message = "当前订单没有可售后的商品了";
                    showMessage(message);
                    return;
                }
                RequestServiceActivity.start(this, mOrderItem, name, phone, address, ServiceType.TYPE_REJECT.getCode(), mOrderId, mJdOrderId, mSkuId);
                return;
            case R.id.tv_exchange:
                if (mServiceNum == 0) {
                    String message = "当前订单没有可售后的商品了";
                    showMessage(message);
                    return;
                }
                RequestServiceActivity.start(this, mOrderItem, name, phone, address, ServiceType.TYPE_EXCHANGE.getCode(), mOrderId, mJdOrderId, mSkuId);
                return;
            case R.id.img_add:
                // Example with a maximum of 3: plus moves the count from 1 to 2 to 3, and the next
                // press shows the limit message.
                if (mServiceNum == mMaxServiceNum) {
                    String message = "不能超过当前可售后数量";
                    showMessage(message);
                    return;
                }
                mServiceNum++;
                break;
            default:
                return;
        }
        // Reached only from minus and plus; it updates both the order item and the label.
        mOrderItem.setServiceNum(mServiceNum);
        mTvServiceNum.setText(String.valueOf(mServiceNum));
    }

    @Override
    public void showEmpty(String message) {
        // No reload listener is set for the empty state, and the message argument is not shown.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);

    }

    @Override
    public void showError(String message) {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        // Error and no-network states both reload with the same request; they differ only in the
        // layout status shown.
        mLoadingLayout.setOnReloadListener(this::retryLoadAfterSaleTypes);
    }

    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(this::loadAfterSaleTypes);
    }

    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void loadAfterSaleTypes(View v) {
        presenter.requestAfterSaleTypes(mJdOrderId, mSkuId);
    }

    private void retryLoadAfterSaleTypes(View v) {
        presenter.requestAfterSaleTypes(mJdOrderId, mSkuId);
    }

    /**
     * Codes arrive as strings, so each constant goes through String.valueOf before the comparison.
     * For example, an entry with code "30" and support false disables the repair button. Other
     * codes are ignored, and a button with no matching entry keeps its previous enabled state.
     */
    @Override
    public void updateAfterSaleButtons(List<AfterSaleTypeBean> data) {
        for (AfterSaleTypeBean afterSaleTypeBean : data) {
            String code = afterSaleTypeBean.getCode();
            boolean support = afterSaleTypeBean.isSupport();
            if (String.valueOf(CODE_REPAIR).equals(code)) {
                mTvRepair.setEnabled(support);
            }
            if (String.valueOf(CODE_EXCHANGE).equals(code)) {
                mTvExchange.setEnabled(support);
            }
            if (String.valueOf(CODE_REJECT).equals(code)) {
                mTvReject.setEnabled(support);
            }
        }
    }
}
