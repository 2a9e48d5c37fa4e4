/*
 * Screen where the user fills in an after-sale request for one order item and submits it. start()
 * packs the item, service type, order ids and contact details into the Intent; initData reads them
 * back, asks the presenter for default addresses and selectable reasons, and shows the item. The
 * presenter's answer arrives in showAddressProblems, which fills the address fields and builds one
 * selectable view per return type. clicked() then validates the form, assembles a
 * RequestAfterSaleBean and hands it to the presenter. Address edits come back from
 * ServiceAddressActivity through onActivityResult, and a successful submit lands in
 * showSubmitResult.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.AfterSaleAddressProblemBean;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.model.entity.RequestAfterSaleBean;
import net.ralratro.app.mvp.model.entity.ServiceProblemBean;
import net.ralratro.app.mvp.ui.activity.orderdetail.OrderDetailActivity;
import net.ralratro.app.mvp.ui.activity.service.ServiceType;
import net.ralratro.app.mvp.ui.activity.service.address.ServiceAddressActivity;
import net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailActivity;
import net.ralratro.app.mvp.ui.dialog.ServiceProblemDialog;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.MoneyUtils;

public class RequestServiceActivity extends BaseActivity<RequestServicePresenter> implements RequestServiceContract.View2
{
    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.img_order_item)
    ImageView mImgGoods;

    @BindView(R.id.tv_keywords)
    TextView mTvKeywords;

    @BindView(R.id.tv_price_num)
    TextView mPriceNum;

    @BindView(R.id.tv_select_service_problem)
    TextView mTvSelectServiceProblem;

    @BindView(R.id.tv_ship_name)
    TextView mTvShipName;

    @BindView(R.id.tv_ship_phone)
    TextView mTvShipPhone;

    @BindView(R.id.tv_address_access)
    TextView mTvAddressAccess;

    @BindView(R.id.tv_post_customer_service)
    TextView mTvQuestAfterSale;

    @BindView(R.id.edit_question)
    EditText mEditQuestion;

    @BindView(R.id.layout_access_address)
    LinearLayout mLayoutAccessAddress;

    @BindView(R.id.layout_take_address)
    LinearLayout mLayoutTakeAddress;

    @BindView(R.id.layout_refund_ways)
    RelativeLayout mLayoutRefundWays;

    @BindView(R.id.pick_type_layout)
    LinearLayout mLayoutPickTypeLayout;

    @BindView(R.id.tv_address_take)
    TextView mTvAddressTake;

    @BindView(R.id.tv_tip_ways)
    TextView mTvTipsWay;

    /**
     * Intent extra keys shared by start() and initData; the contact and address extras use the
     * literal keys "name", "phone" and "address" instead.
     */
    private static final String EXTRA_ORDER_ITEM = "order_item";
    private static final String EXTRA_SERVICE_TYPE = "service_type";
    private static final String EXTRA_ORDER_ID = "orderid";
    private static final String EXTRA_SKU_ID = "skuid";
    private static final String EXTRA_JD_ORDER_ID = "jdorderid";

    /**
     * Service type code read from the Intent, or -1 when it is missing, which stops initData
     * before anything loads; 10, 20 and 30 select the title in updateViewsByType.
     */
    private int mServiceType;
    private MakeOrderResponseBean.OrderItemDtosBean mOrderItem;
    private long mOrderId;
    private long mSkuId;
    /**
     * Requested quantity, taken from the order item in showOrderItem and sent as the SKU count on
     * submit.
     */
    private int mServiceNum;
    private String mJdOrderId;
    /**
     * Reason texts from the presenter; while these are null or empty, tapping the reason field
     * reloads them instead of opening the picker.
     */
    private List<String> mProblemDescs;
    private String mProblem;
    private String mName;
    private String mPhone;
    /**
     * Pickup address region ids. A province id of 0 means no address is known, and that blocks
     * submission when the pickup type is 4.
     */
    private int mProvinceId;
    private int mCityId;
    private int mCountyId;
    private int mTownId;
    private String mAddress;
    /**
     * Second address set, sent as the return address for exchange and repair requests; a province
     * id of 0 blocks those submissions.
     */
    private int mTakeProvinceId;
    private int mTakeCityId;
    private int mTakeCountyId;
    private int mTakeTownId;
    private String mTakeAddress;
    /**
     * Code of the selected return type, set by updateViewsByType; it stays 0 if no return types
     * were received.
     */
    private int mPickwareType;
    /**
     * Highlighted return-type view, kept so the next click can reset it to the normal color.
     */
    private TextView mSelectedTypeView;

    /**
     * jdOrderId is later parsed with Long.valueOf in initData, so a null or non-numeric value
     * throws NumberFormatException when the screen loads.
     */
    public static void start(Context context, MakeOrderResponseBean.OrderItemDtosBean orderItem,
                             String name, String phone, String address, int serviceType,
                             long orderId, String jdOrderId, long skuId) {
        Intent intent = new Intent(context, RequestServiceActivity.class);
        intent.putExtra(EXTRA_ORDER_ITEM, orderItem);
        intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("address", address);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_SKU_ID, skuId);//商品id
        intent.putExtra(EXTRA_JD_ORDER_ID, jdOrderId);//订单号
        context.startActivity(intent);
    }


    /**
     * 展示商品信息
     */
    private void showOrderItem(MakeOrderResponseBean.OrderItemDtosBean orderItem) {
        // Also records the requested quantity and copies the contact name and phone from the
        // Intent into the fields and views; submit later rereads the views, not these fields.
        com.jess.arms.http.imageloader.ImageLoader loader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        mTvKeywords.setText(orderItem.getProductName());
        mServiceNum = orderItem.getServiceNum();
        // The line joins the formatted unit price, the bought quantity and the requested quantity;
        // for num 2 and service num 1 it ends with 购买数量：2  申请数量：1.
        mPriceNum.setText("单价：" + MoneyUtils.formatYuan(Double.valueOf(orderItem.getSalePrice()))
                + "   购买数量：" + orderItem.getNum()
                + "  申请数量：" + mServiceNum);
        // One loading drawable serves as placeholder, error and fallback image, so a missing
        // picture looks the same as one still loading.
        loader.loadImage(getActivity(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(orderItem.getProductPicture())
                .imageView(mImgGoods)
                .placeholder(R.drawable.shape_img_loading)
                .errorPic(R.drawable.shape_img_loading)
                .fallback(R.drawable.shape_img_loading)
                .build());

        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mPhone = intent.getStringExtra("phone");

        mTvShipName.setText(mName);
        mTvShipPhone.setText(mPhone);
    }

    /**
     * Keeps the chosen reason text for submit and darkens the field color to show that a choice
     * was made.
     */
    private void showServiceProblem(ServiceProblemBean problem) {
        mProblem = problem.getProblem();
        mTvSelectServiceProblem.setText(problem.getProblem());
        mTvSelectServiceProblem.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
    }

    private void showProblemPicker() {
        // Opens no picker without reasons; clicked() handles the empty case by reloading.
        if (mProblemDescs == null || mProblemDescs.size() == 0) {
            return;
        }
        ServiceProblemDialog.getInstance().show(RequestServiceActivity.this,
                mProblemDescs, new ServiceProblemDialog.ServiceProblemListener() {
                    @Override
                    public void onItemSelect(ServiceProblemBean problem) {
                        showServiceProblem(problem);
                    }
                });
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_request;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Creates the component with this activity as the View and injects presenter, which
        // initData and clicked() call.
        RequestServiceComponentImpl.builder()
                .appComponent(appComponent)
                .serviceModule(new RequestServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showSubmitResult(Boolean jsonObject) {
        //提交成功，页面跳转
        long serviceId = mOrderItem.getId();
        ServiceDetailActivity.start(getActivity(), serviceId);
        com.jess.arms.integration.AppManager.getAppManager().killActivity(OrderDetailActivity.class);
        com.jess.arms.integration.AppManager.getAppManager().killActivity(ServiceDetailActivity.class);
    }

    @Override
    public void showAddressProblems(AfterSaleAddressProblemBean problemBean) {
        // Both address sets start from the same default address from the presenter; the user can
        // change either one later through onActivityResult.
        mProblemDescs = problemBean.getProblemDesc();
        mAddress = problemBean.getAddress();
        mProvinceId = problemBean.getProvinceId();
        mCityId = problemBean.getCityId();
        mCountyId = problemBean.getCountyId();
        mTownId = problemBean.getTownId();

        mTakeAddress = problemBean.getAddress();
        mTakeProvinceId = problemBean.getProvinceId();
        mTakeCityId = problemBean.getCityId();
        mTakeCountyId = problemBean.getCountyId();
        mTakeTownId = problemBean.getTownId();

        // A province id of 0 means no default address, so the view keeps its layout text.
        if (mProvinceId != 0) {
            mTvAddressAccess.setText(mAddress);
        }
        if (mTakeProvinceId != 0) {
            mTvAddressTake.setText(mTakeAddress);
        }

        List<AfterSaleAddressProblemBean.ReturnTypeBean> returnTypeBeans = problemBean.getReturnTypes();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflates one item view per return type into the pick-type container. Inflating with
        // attachToRoot false and then calling addView keeps the container's layout params.
        if (returnTypeBeans != null && returnTypeBeans.size() > 0) {
            for (int i = 0; i < returnTypeBeans.size(); i++) {
                AfterSaleAddressProblemBean.ReturnTypeBean itemBean = returnTypeBeans.get(i);
                View itemView = inflater.inflate(R.layout.include_pick_type_item_layout, mLayoutPickTypeLayout, false);
                TextView item = itemView.findViewById(R.id.tv_pick_up_type);
                item.setText(itemBean.getName());
                mLayoutPickTypeLayout.addView(itemView);

                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the selected item again does nothing. Otherwise the previous
                        // selection is reset, this one is highlighted, and its pickup code is
                        // applied.
                        if (mSelectedTypeView == v) {
                            return;
                        }
                        if (mSelectedTypeView != null) {
                            mSelectedTypeView.setSelected(false);
                            mSelectedTypeView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
                        }
                        ((TextView) v).setSelected(true);
                        ((TextView) v).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_F10100));
                        mSelectedTypeView = (TextView) v;

                        // The code string is parsed with Integer.valueOf, so a non-numeric code
                        // throws. Codes 4, 7 and 40 also set a matching tip text; any other code
                        // leaves the previous tip in place.
                        updateViewsByType(Integer.valueOf(itemBean.getCode()));
                        if ("4".equals(itemBean.getCode())) {
                            mTvTipsWay.setText("本次上门取件将会向您收取相应的运费");
                        } else if ("7".equals(itemBean.getCode())) {
                            mTvTipsWay.setText("请将商品送至京东任意自提点");
                        } else if ("40".equals(itemBean.getCode())) {
                            mTvTipsWay.setText("商品寄回地址将在审核通过后以短信形式告知，或者申请记录中查询。京东不收取快递附加费");
                        }
                    }
                });
                // The first type is selected by default through performClick, which runs the
                // listener above; the others are shown unselected.
                if (i == 0) {
                    item.performClick();
                    updateViewsByType(Integer.valueOf(itemBean.getCode()));
                } else {
                    item.setSelected(false);
                    item.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
                }
            }
        }
        // Submit becomes enabled here, after the address and reason data are applied.
        mTvQuestAfterSale.setEnabled(true);
    }

    private void updateViewsByType(int pickType) {
        // Stores the pickup code for submit. Example: code 7 or 40 hides the pickup address block
        // and code 4 shows it; service type 10 also hides the return-address block and shows the
        // refund block.
        mPickwareType = pickType;
        if (mServiceType == 10) {//退货单
            mTitle.setText("退货");
            mLayoutTakeAddress.setVisibility(View.GONE);
            mLayoutRefundWays.setVisibility(View.VISIBLE);
        } else if (mServiceType == 20) {//换货单
            mTitle.setText("换货");
        } else if (mServiceType == 30){//维修单
            mTitle.setText("维修");
        }
        mLayoutAccessAddress.setVisibility((pickType == 7 || pickType == 40) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an order item the screen stays empty and nothing is loaded.
        mOrderItem = (MakeOrderResponseBean.OrderItemDtosBean) intent.getSerializableExtra(EXTRA_ORDER_ITEM);
        if (mOrderItem == null) {
            return;
        }
        mServiceType = intent.getIntExtra(EXTRA_SERVICE_TYPE, -1);
        mOrderId = intent.getLongExtra(EXTRA_ORDER_ID, -1);
        mSkuId = intent.getLongExtra(EXTRA_SKU_ID, -1);
        mJdOrderId = intent.getStringExtra(EXTRA_JD_ORDER_ID);
        if (mServiceType == -1) {
            return;
        }
        // Long.valueOf throws NumberFormatException if the order-number extra is null or not
        // numeric; the result of this load arrives later in showAddressProblems.
        presenter.loadAddressProblems(mOrderId, mServiceType, Long.valueOf(mJdOrderId), mSkuId);

        showOrderItem(mOrderItem);
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showToast(message);
    }

    @OnClick({R.id.tv_select_service_problem, R.id.tv_post_customer_service,
            R.id.layout_tv_address_access, R.id.layout_tv_address_take})
    void clicked(View v) {
        switch (v.getId()) {
            case R.id.tv_select_service_problem://选择申请原因
                // When the reasons have not loaded yet, the tap starts a reload instead of opening
                // the picker, and the user has to tap again after showAddressProblems runs.
                if (mProblemDescs == null || mProblemDescs.size() == 0) {
                    presenter.loadAddressProblems(mOrderId, mServiceType, Long.valueOf(mJdOrderId), mSkuId);
                    return;
                }
                showProblemPicker();
                break;
            case R.id.layout_tv_address_access:
                // Both address entries open ServiceAddressActivity with request code 100. The
                // service_address_type value, 1 or 2, comes back in the result and tells
                // onActivityResult which address set to update.
                String option = getIntent().getStringExtra("address");
                Intent accessIntent = new Intent(this, ServiceAddressActivity.class);
                accessIntent.putExtra("service_address_type", 1);
                accessIntent.putExtra("service_address", option);
                startActivityForResult(accessIntent, 100);
                break;
            case R.id.layout_tv_address_take:
                String takeOption = getIntent().getStringExtra("address");
                Intent takeIntent = new Intent(this, ServiceAddressActivity.class);
                takeIntent.putExtra("service_address_type", 2);
                takeIntent.putExtra("service_address", takeOption);
                startActivityForResult(takeIntent, 100);
                break;
            case R.id.tv_post_customer_service://提交售后
                RequestAfterSaleBean requestAfterSaleBean = new RequestAfterSaleBean();

                requestAfterSaleBean.setJdOrderId(mJdOrderId);
                // The service type code is sent as the customer expectation.
                requestAfterSaleBean.setCustomerExpect(mServiceType);

                // Validation stops at the first failing check and shows a toast; nothing is sent
                // until every check passes.
                if (TextUtils.isEmpty(mProblem)) {
                    showMessage("请选择申请原因");
                    return;
                }
                String inputQuestionStr = mEditQuestion.getText().toString().trim();
                mProblem = TextUtils.isEmpty(mProblem) ? "" : mProblem;
                inputQuestionStr = TextUtils.isEmpty(inputQuestionStr) ? "" : inputQuestionStr;
                // Joins the reason and the free text with "#" markers. Example: reason "A" with
                // text "broken" gives "#A#broken", and empty text gives "#A#".
                String questionDesc = "#" + mProblem + "#" + inputQuestionStr;
                requestAfterSaleBean.setQuestionDesc(questionDesc);

                RequestAfterSaleBean.AsCustomerDto customerDto = new RequestAfterSaleBean.AsCustomerDto();
                mName = mTvShipName.getText().toString().trim();
                mPhone = mTvShipPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mName)) {
                    showMessage("请填写联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mPhone)) {
                    showMessage("请填写联系人电话");
                    return;
                }
                // The phone check tests length only: exactly 11 characters after trimming, with no
                // check for digits.
                if (mPhone.length() != 11) {
                    showMessage("请填写正确的电话");
                    return;
                }
                customerDto.setCustomerContactName(mName);
                customerDto.setCustomerTel(mPhone);
                requestAfterSaleBean.setAsCustomerDto(customerDto);

                RequestAfterSaleBean.AsPickwareDto pickwareDto = new RequestAfterSaleBean.AsPickwareDto();
                pickwareDto.setPickwareType(mPickwareType);
                // Only pickup type 4 needs a pickup address; other types send just the type code.
                if (mPickwareType == 4) {
                    if (mProvinceId == 0) {
                        showMessage("请选择取件地址");
                        return;
                    }
                    pickwareDto.setPickwareProvince(mProvinceId);
                    pickwareDto.setPickwareCity(mCityId);
                    pickwareDto.setPickwareCounty(mCountyId);
                    pickwareDto.setPickwareVillage(mTownId);
                    pickwareDto.setPickwareAddress(mAddress);
                }
                requestAfterSaleBean.setAsPickwareDto(pickwareDto);

                // Exchange and repair requests also need a return address taken from the second
                // address set, with the return type fixed at 10.
                if (mServiceType == ServiceType.TYPE_EXCHANGE.getCode() || mServiceType == ServiceType.TYPE_REPAIR.getCode()) {
                    if (mTakeProvinceId == 0) {
                        showMessage("请选择收货地址");
                        return;
                    }
                    RequestAfterSaleBean.AsReturnwareDto returnwareDto = new RequestAfterSaleBean.AsReturnwareDto();
                    returnwareDto.setReturnwareType(10);
                    returnwareDto.setReturnwareProvince(mTakeProvinceId);
                    returnwareDto.setReturnwareCity(mTakeCityId);
                    returnwareDto.setReturnwareCounty(mTakeCountyId);
                    returnwareDto.setReturnwareVillage(mTakeTownId);
                    returnwareDto.setReturnwareAddress(mTakeAddress);
                    requestAfterSaleBean.setAsReturnwareDto(returnwareDto);
                }

                RequestAfterSaleBean.AsDetailDto detailDto = new RequestAfterSaleBean.AsDetailDto();
                detailDto.setSkuId(mOrderItem.getSkuId());
                // The SKU id comes from the order item, not from mSkuId in the Intent; the
                // quantity is mServiceNum from showOrderItem.
                detailDto.setSkuNum(mServiceNum);
                requestAfterSaleBean.setAsDetailDto(detailDto);

                // The request is serialized only for the debug log; the presenter receives the
                // bean itself.
                Gson gson = new Gson();
                String dataStrExtra = gson.toJson(requestAfterSaleBean);
                Logger.debug(dataStrExtra);

                presenter.submitRequest(requestAfterSaleBean);
                break;
        }
    }

    @Override
    public void dismissLoading2() {
        super.dismissLoading2();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both address pickers use request code 100, so the returned service_address_type (default
        // 1) picks which set to update. address_nums is a comma-separated id list in province,
        // city, county and town order; with fewer than four entries the remaining ids keep their
        // values. Example: "1,72,2799" sets province 1, city 72 and county 2799, and leaves the
        // town id unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String area = data.getStringExtra("service_area");
            String detail = data.getStringExtra("service_detail");
            int addressType = data.getIntExtra("service_address_type", 1);
            String str = data.getStringExtra("address_nums");
            String[] addressNums = str.split(",");
            if (addressType == 1) {
                // The displayed address is the area followed directly by the detail, with no
                // separator.
                mAddress = area + detail;
                mTvAddressAccess.setText(mAddress);
                int length = addressNums.length;
                for (int i = 0; i < length; i++) {
                    if (length > 0) {
                        mProvinceId = Integer.valueOf(addressNums[0]);
                    }
                    if (length > 1) {
                        mCityId = Integer.valueOf(addressNums[1]);
                    }
                    if (length > 2) {
                        mCountyId = Integer.valueOf(addressNums[2]);
                    }
                    if (length > 3) {
                        mTownId = Integer.valueOf(addressNums[3]);
                    }
                }
            } else if (addressType == 2) {
                mTakeAddress = area + detail;
                mTvAddressTake.setText(mTakeAddress);
                int length = addressNums.length;
                for (int i = 0; i < length; i++) {
                    if (length > 0) {
                        mTakeProvinceId = Integer.valueOf(addressNums[0]);
                    }
                    if (length > 1) {
                        mTakeCityId = Integer.valueOf(addressNums[1]);
                    }
                    if (length > 2) {
                        mTakeCountyId = Integer.valueOf(addressNums[2]);
                    }
                    if (length > 3) {
                        mTakeTownId = Integer.valueOf(addressNums[3]);
                    }
                }
            }
        }
    }
}
