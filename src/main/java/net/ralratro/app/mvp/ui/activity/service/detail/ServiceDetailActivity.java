/*
 * Shows one after-sale service request for an order item and lets the user cancel it, open its
 * progress screen or open its problem screen. start puts the order item id in the launch intent,
 * and initData reads it and asks the injected presenter to load the record. The presenter answers
 * through showAfterSaleInfo, showApproveResult and the loading-state callbacks. showAfterSaleInfo
 * fills the views and stores reason, receiverName and serviceNo, which the click handler reads
 * later. Cancelling calls presenter.approveService, and its result marks the screen cancelled and
 * loads the record again.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.AfterSaleInfoBean;
import net.ralratro.app.mvp.ui.activity.service.ServiceType;
import net.ralratro.app.mvp.ui.activity.service.problem.ServiceProblemActivity;
import net.ralratro.app.mvp.ui.activity.service.progress.ServiceProgressActivity;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.ScreenUtils;
import net.ralratro.app.widget.LoadingLayout;

public class ServiceDetailActivity extends BaseActivity<ServiceDetailPresenter> implements ServiceDetailContract.ServiceDetailView {


    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_cancel_service)
    TextView mTvCancelService;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.tv_service_progress)
    TextView mTvServiceProgress;
    @BindView(R.id.tv_problem)
    TextView mTvServiceProblem;
    @BindView(R.id.img_order_item)
    ImageView mImgOrder;
    @BindView(R.id.tv_keywords)
    TextView mTvKeywords;
    @BindView(R.id.tv_price_num)
    TextView mTvPriceNum;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.tv_service_time)
    TextView mTvServiceTime;
    @BindView(R.id.tv_service_type)
    TextView mTvServiceType;
    @BindView(R.id.tv_way_reject)
    TextView mTvWayReject;
    @BindView(R.id.tv_address_access)
    TextView mTvAddressAccess;
    @BindView(R.id.tv_address_take)
    TextView mTvAddressTake;
    @BindView(R.id.tv_ship_phone)
    TextView mTvShipPhone;
    @BindView(R.id.tv_ship_name)
    TextView mTvShipName;
    @BindView(R.id.layout_address_access)
    LinearLayout mLayoutAddressAccess;
    @BindView(R.id.layout_address_take)
    LinearLayout mLayoutAddressTake;
    @BindView(R.id.layout_img_progress_service)
    LinearLayout mLayoutProgress;
    @BindView(R.id.tv_money)
    TextView mTvMoneyBack;
    @BindView(R.id.tv_service_status)
    TextView mTvServiceStatus;
    /**
     * Order item id read from the launch intent in initData; every reload reuses it.
     */
    private long orderItemId;

    /**
     * Set by showAfterSaleInfo. The problem-screen click needs it non-empty, and the cancel action
     * sends it to the presenter.
     */
    private String reason;
    /**
     * Set from the record's name in showAfterSaleInfo; the problem screen opens only when this is
     * non-empty.
     */
    private String receiverName;
    /**
     * Service number from the loaded record. 0 is treated as absent: the bottom bar is hidden and
     * the progress click does nothing.
     */
    private int serviceNo;

    /**
     * Launch helper that stores the id under ORDER_ITEM_ID_KEY, the same key initData reads.
     */
    public static void start(Context context, long orderItemId) {
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra(ORDER_ITEM_ID_KEY, orderItemId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds this screen's Dagger component with a module that wraps this view, then injects
        // this activity, which supplies the presenter field used below.
        ServiceDetailComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ServiceDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // -1 is the default when the extra is missing; in that case the screen closes at once and
        // no load starts.
        orderItemId = getIntent().getLongExtra(ORDER_ITEM_ID_KEY, -1);
        if (orderItemId == -1) {
            finish();
            return;
        }
        // The second argument is false for the first load and for every reload; only
        // showApproveResult passes true.
        presenter.loadAfterSaleInfo(orderItemId, false);
    }

    @OnClick({R.id.layout_service_problem, R.id.tv_cancel_service, R.id.tv_service_progress})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.layout_service_problem:
                // Both values come from showAfterSaleInfo, so a tap before the record loads, or on
                // a record missing either value, is ignored.
                if (!TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(reason)) {
                    ServiceProblemActivity.start(getActivity(), receiverName, reason);
                }
                break;
            case R.id.tv_cancel_service:
                // The listener sends the current serviceNo and reason to the presenter, and the
                // presenter's answer comes back through showApproveResult.
                DialogManager.getInstance().showTitleMessageSureCancelDialog(getActivity(), "提示", "取消后将无法再次申请，您确定要取消申请吗", "取消", "确定", new DialogManager.InputListener() {
                    @Override
                    public void onInput(String content) {
                        presenter.approveService(serviceNo, reason);
                    }
                });
                break;
            case R.id.tv_service_progress:
                // A serviceNo of 0 means the record has no number, so the progress screen is not
                // opened.
                if (serviceNo != 0)
                    ServiceProgressActivity.start(getActivity(), serviceNo);
                break;
        }
    }

    @Override
    public void showAfterSaleInfo(AfterSaleInfoBean afterSaleInfo) {

        // Only the three ServiceType codes set the title and type name. Any other code keeps the
        // current title, leaves serviceTypeName empty and leaves the refund line's visibility
        // unchanged.
        int serviceType = afterSaleInfo.getServiceType();
        String serviceTypeName = "";
        if (serviceType == ServiceType.TYPE_REPAIR.getCode()) {
            mTvTitle.setText("维修详情");
            serviceTypeName = "维修";
            mTvMoneyBack.setVisibility(View.GONE);
        } else if (serviceType == ServiceType.TYPE_EXCHANGE.getCode()) {
            mTvTitle.setText("换货详情");
            serviceTypeName = "换货";
            mTvMoneyBack.setVisibility(View.GONE);
        } else if (serviceType == ServiceType.TYPE_REJECT.getCode()) {
            mTvTitle.setText("退货详情");
            serviceTypeName = "退货";
            mTvMoneyBack.setVisibility(View.VISIBLE);
            // The refund is unit price times count, computed as a double. For example, price 20
            // and count 3 pass 60.0 to formatYuan.
            mTvMoneyBack.setText("退款金额  " + MoneyUtils.formatYuan(afterSaleInfo.getPrice() * (double) afterSaleInfo.getCount()));
        }

        mTvServiceStatus.setText(afterSaleInfo.getStatusDesc());

        int status = afterSaleInfo.getStatus();
        List<AfterSaleInfoBean.AfterSaleStatusDTO> afterSaleStatusDTOS = afterSaleInfo.getSaleStatusDto();
        int colorF = ContextCompat.getColor(getActivity(), R.color.color_fff);
        int colorGrey = ContextCompat.getColor(getActivity(), R.color.color_ffffffff);

        //进度状态列表
        int size = afterSaleStatusDTOS.size();
        // Finds the index of the last step flagged in; it stays -1 when no step is.
        int maxInIndex = -1;
        for (int i = 0; i < size; i++) {
            if (afterSaleStatusDTOS.get(i).isIn()) {
                maxInIndex = i;
            }
        }
        // Marks every step up to that index as in, so the progress line has no gaps. For example,
        // flags true,false,true,false become true,true,true,false. This changes the record's own
        // step objects.
        for (int i = 0; i < size; i++) {
            AfterSaleInfoBean.AfterSaleStatusDTO afterSaleStatusDTO = afterSaleStatusDTOS.get(i);
            if (i <= maxInIndex) {
                afterSaleStatusDTO.setIn(true);
            }
        }
        // Clears the steps from an earlier render so that a reload does not add a second row.
        mLayoutProgress.removeAllViews();
        // Status 60 takes the cancelled layout. It sets the cancelled title, hides the bottom bar
        // and gives each connector line a fixed 90 dp width instead of a width shared out by step
        // count.
        if (status == 60) {

            showCancelledState();

            int perItem = ScreenUtils.dpToPx(getActivity(), 90);
            for (int i = 0; i < size; i++) {
                AfterSaleInfoBean.AfterSaleStatusDTO afterSaleStatusDTO = afterSaleStatusDTOS.get(i);
                View itemProgress = LayoutInflater.from(getActivity()).inflate(R.layout.layout_progress_item, null, false);
                String desc = afterSaleStatusDTO.getDesc();
                boolean isSelect = afterSaleStatusDTO.isIn();
                View viewLeft = itemProgress.findViewById(R.id.tv_left);
                View viewRight = itemProgress.findViewById(R.id.tv_right);
                TextView tv_service_value = itemProgress.findViewById(R.id.tv_value);
                ImageView imgCircle = itemProgress.findViewById(R.id.icon_circle);

                tv_service_value.setText(desc);
                RelativeLayout.LayoutParams paramsValue = (RelativeLayout.LayoutParams) tv_service_value.getLayoutParams();
                RelativeLayout.LayoutParams paramsLeft = (RelativeLayout.LayoutParams) viewLeft.getLayoutParams();
                paramsLeft.width = perItem;
                viewLeft.setLayoutParams(paramsLeft);
                RelativeLayout.LayoutParams paramsRight = (RelativeLayout.LayoutParams) viewRight.getLayoutParams();
                paramsRight.width = perItem;
                viewRight.setLayoutParams(paramsRight);

                // In this branch only the first step is special. Every later step, the last one
                // included, is centered with lines on both sides.
                if (i == 0) {//居左
                    viewLeft.setVisibility(View.GONE);
                    if (isSelect) {
                        viewRight.setBackgroundColor(colorF);
                    } else {
                        viewRight.setBackgroundColor(colorGrey);
                    }
                } else {
                    paramsValue.addRule(RelativeLayout.CENTER_HORIZONTAL);

                    if (isSelect) {
                        viewRight.setBackgroundColor(colorF);
                        viewLeft.setBackgroundColor(colorF);
                    } else {
                        viewLeft.setBackgroundColor(colorGrey);
                        viewRight.setBackgroundColor(colorGrey);
                    }

                }


                // The circle icon follows the same in flag as the connector lines.
                if (isSelect) {
                    imgCircle.setImageResource(R.drawable.youhui_icon_service_selected);
                } else {
                    imgCircle.setImageResource(R.drawable.youhui_icon_service_unselected);
                }
                mLayoutProgress.addView(itemProgress);
            }


        } else {
            // Shares a width of 375 among the connector lines. It subtracts 14 per step and 15
            // three times, then divides by two lines per gap. With 4 steps: 375 - 56 - 45 = 274,
            // and 274 / 6 = 45 after integer division, which is then converted to pixels. With one
            // step or none, perSize is at most 0 and the width is 0.
            int sizeDesc = 14;
            int parentPadding = 15;
            int layoutPaddingTotal = parentPadding * 3;
            int totle = 375;
            int margin = size * sizeDesc;
            int perSize = size - 1;
            int itemSize = perSize > 0 ? (totle - margin - layoutPaddingTotal) / (perSize * 2) : 0;
            int perItem = ScreenUtils.dpToPx(getActivity(), itemSize);
            for (int i = 0; i < size; i++) {
                AfterSaleInfoBean.AfterSaleStatusDTO afterSaleStatusDTO = afterSaleStatusDTOS.get(i);
                View itemProgress = LayoutInflater.from(getActivity()).inflate(R.layout.layout_progress_item, null, false);
                String desc = afterSaleStatusDTO.getDesc();
                boolean isSelect = afterSaleStatusDTO.isIn();
                View viewLeft = itemProgress.findViewById(R.id.tv_left);
                View viewRight = itemProgress.findViewById(R.id.tv_right);
                TextView tv_service_value = itemProgress.findViewById(R.id.tv_value);
                ImageView imgCircle = itemProgress.findViewById(R.id.icon_circle);

                tv_service_value.setText(desc);
                RelativeLayout.LayoutParams paramsValue = (RelativeLayout.LayoutParams) tv_service_value.getLayoutParams();
                RelativeLayout.LayoutParams paramsLeft = (RelativeLayout.LayoutParams) viewLeft.getLayoutParams();
                paramsLeft.width = perItem;
                viewLeft.setLayoutParams(paramsLeft);
                RelativeLayout.LayoutParams paramsRight = (RelativeLayout.LayoutParams) viewRight.getLayoutParams();
                paramsRight.width = perItem;
                viewRight.setLayoutParams(paramsRight);

                // The first step hides its left line. The last step hides its right line and
                // aligns its label to the right. Middle steps are centered with lines on both
                // sides, and colorF marks steps that are in.
                if (i == 0) {//居左
                    viewLeft.setVisibility(View.GONE);
                    if (isSelect) {
                        viewRight.setBackgroundColor(colorF);
                    } else {
                        viewRight.setBackgroundColor(colorGrey);
                    }
                } else if (i == afterSaleStatusDTOS.size() - 1) {//居右
                    viewRight.setVisibility(View.GONE);
                    paramsValue.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    if (isSelect) {
                        viewLeft.setBackgroundColor(colorF);
                    } else {
                        viewLeft.setBackgroundColor(colorGrey);
                    }
                } else {//居中
                    paramsValue.addRule(RelativeLayout.CENTER_HORIZONTAL);

                    if (isSelect) {
                        viewRight.setBackgroundColor(colorF);
                        viewLeft.setBackgroundColor(colorF);
                    } else {
                        viewLeft.setBackgroundColor(colorGrey);
                        viewRight.setBackgroundColor(colorGrey);
                    }

                }

                if (isSelect) {
                    imgCircle.setImageResource(R.drawable.youhui_icon_service_selected);
                } else {
                    imgCircle.setImageResource(R.drawable.youhui_icon_service_unselected);
                }
                mLayoutProgress.addView(itemProgress);
            }

        }

        // The record's remarks become the text of the progress button itself.
        mTvServiceProgress.setText(afterSaleInfo.getRemarks());
        reason = afterSaleInfo.getReason();
        mTvServiceProblem.setText(reason);

        // The image loader comes from the app component, not from injection. The placeholder,
        // error and fallback images all use the same loading shape.
        com.jess.arms.http.imageloader.ImageLoader imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mTvKeywords.setText(afterSaleInfo.getProductName());
        int count = afterSaleInfo.getCount();
        mTvPriceNum.setText("单价：" + MoneyUtils.formatYuan(afterSaleInfo.getPrice()) + "     申请数量：" + count);
        imageLoader.loadImage(
                this,
                com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                        .url(afterSaleInfo.getImagePath())
                        .imageView(mImgOrder)
                        .placeholder(R.drawable.shape_img_loading)
                        .errorPic(R.drawable.shape_img_loading)
                        .fallback(R.drawable.shape_img_loading)
                        .build());

        // A serviceNo of 0 shows an empty number after the label and hides the bottom bar.
        serviceNo = afterSaleInfo.getServiceNo();
        mTvServiceNumber.setText("服务单号：" + (serviceNo == 0 ? "" : serviceNo));
        if (serviceNo==0) {
            mLayoutBottom.setVisibility(View.GONE);
        }

        String ctime = afterSaleInfo.getCtime();
        mTvServiceTime.setText("申请时间：" + (TextUtils.isEmpty(ctime) ? "" : ctime));
        mTvServiceType.setText("服务类型："+serviceTypeName);

        // Only back types 4, 40 and 7 set a text; any other value leaves this view as it was.
        int type = afterSaleInfo.getBackType();
        if (type == 4) {
            mTvWayReject.setText("上门取件");
        } else if (type == 40) {
            mTvWayReject.setText("客户发货");
        } else if (type == 7) {
            mTvWayReject.setText("客户送货");
        }
        String backAddr = afterSaleInfo.getBackAddr();
        // A null or empty address hides its whole row instead of showing blank text.
        if (TextUtils.isEmpty(backAddr)) {
            mLayoutAddressAccess.setVisibility(View.GONE);
        } else {
            mTvAddressAccess.setText(backAddr);
        }
        String returnAddr = afterSaleInfo.getReturnAddr();
        if (TextUtils.isEmpty(returnAddr)) {
            mLayoutAddressTake.setVisibility(View.GONE);
        } else {
            mTvAddressTake.setText(returnAddr);
        }
        mTvShipPhone.setText(afterSaleInfo.getPhone());//收件人电话
        // Kept for the problem screen, which needs it together with reason.
        receiverName = afterSaleInfo.getName();//收件人名称
        mTvShipName.setText(afterSaleInfo.getName());//收件人名称

    }

    @Override
    public void showError(String msg) {
        // The error and no-network states each install their own reload listener; both reload with
        // the same id and flag.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        mLoadingLayout.setOnReloadListener(ServiceDetailActivity.this::reloadDetailOnError);
    }

    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(ServiceDetailActivity.this::reloadDetail);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public void showEmpty(String s) {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void dismissLoading2() {
        super.dismissLoading2();
    }

    @Override
    public void showLoadingDialog() {
        // Calls the base class's showLoading, not this class's override, so mLoadingLayout is not
        // switched to its loading state.
        super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showToast(message);
    }

    private void reloadDetail(View view) {
        presenter.loadAfterSaleInfo(orderItemId, false);
    }

    private void reloadDetailOnError(View view) {
        presenter.loadAfterSaleInfo(orderItemId, false);
    }

    /**
     * Shared by start and initData so that the writer and the reader use one key.
     */
    private static final String ORDER_ITEM_ID_KEY = "orderItemId";

    /**
     * Returns this activity, which serves as the context for dialogs, launches, colors and view
     * inflation here.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showApproveResult(Boolean approveResult) {
        //审核服务成功
        showCancelledState();
        // Shows the cancelled state at once, then reloads the record, passing true.
        presenter.loadAfterSaleInfo(orderItemId, true);
    }

    /**
     * Shared by the status-60 render and the approve result. It sets the cancelled title and hides
     * the bottom bar.
     */
    private void showCancelledState() {
        mTvTitle.setText("取消申请");
        mLayoutBottom.setVisibility(View.GONE);//隐藏
    }
}
