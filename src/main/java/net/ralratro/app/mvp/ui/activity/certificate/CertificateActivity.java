/*
 * Screen for filling in and submitting a certification form (name, ID number, Alipay and WeChat
 * accounts, location) and for moving on to signing once certification has succeeded. The caller
 * passes a review state, saved form data and a phone number through start. initData reads them
 * back, asks the presenter for the province list and draws the form through showReviewState. The
 * province list arrives later through showProvinces and is kept in provinceList, which the city
 * picker needs before it will open. Submitting hands the trimmed field texts to the presenter,
 * which answers through showSubmitSuccess or showMessage.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;


import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.BaseWebActivity;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.ToastUtils;

public class CertificateActivity extends BaseActivity<CertificatePresenter> implements CertificateContract.View2 {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_id)
    EditText editId;
    @BindView(R.id.edit_ali)
    EditText editAli;
    @BindView(R.id.edit_weixin)
    EditText editWeixin;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tip_tv_post_certificate)
    TextView mTips;
    @BindView(R.id.tv_post_certificate)
    TextView mPost;
    @BindView(R.id.tip_tv_success)
    TextView mTvSuccess;
    @BindView(R.id.tv_post_contract)
    TextView mTvPostContract;
    @BindView(R.id.icon_city_more)
    ImageView mImgCitySelect;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Intent extra keys that start writes and initData reads; changing only one side makes
     * initData fall back to its default values.
     */
    private final static String REVIEW_KEY = "review";
    private final static String DATA_KEY = "data";
    private final static String PHONE_KEY = "phone";
    private final static String CONTRACT_STATE_KEY = "contractState";

    /**
     * Null until the presenter's province request succeeds. It stays null when offline or when the
     * response carries no data, and then the city picker does nothing.
     */
    private List<ProvinceItemBean> provinceList;

    /**
     * The tip, submit button and success label are first reset to the editable-form layout, so
     * each call starts from the same state before a case adjusts it. -1 (the initData default when
     * no extra was given) shows only the phone. 1 and 3 show a dialog and then fill the form. 2
     * fills the form, swaps the submit controls for the success label and contract button, and
     * locks the fields. Any other value leaves only the reset applied.
     */
    private void showReviewState(int reviewState, ExchangeInfoBean.DistributorDtoBean dto, String phone, int contractState) {
        mTips.setVisibility(View.VISIBLE);
        mPost.setVisibility(View.VISIBLE);
        mTvSuccess.setVisibility(View.GONE);
        switch (reviewState) {
            case -1:
                fillForm(null, phone);
                break;
            case 1:  //审核中
                DialogManager.getInstance().showReviewingCertificateDialog(this);
                fillForm(dto, phone);
                break;
            case 2:  //审核成功
                fillForm(dto, phone);
                mTips.setVisibility(View.GONE);
                mPost.setVisibility(View.GONE);
                mTvSuccess.setVisibility(View.VISIBLE);
                // setFocusable(false) stops typing but keeps the filled text visible. Disabling
                // the city icon also stops it from reaching clicked.
                editName.setFocusable(false);
                editId.setFocusable(false);
                editAli.setFocusable(false);
                editWeixin.setFocusable(false);
                mImgCitySelect.setEnabled(false);
                mTvPostContract.setVisibility(View.VISIBLE);
                break;
            case 3:  //审核失败
                DialogManager.getInstance().showFailCertificateDialog(this);
                fillForm(dto, phone);
                break;
            default:

        }
    }

    /**
     * dto must be Parcelable, because initData reads it back with getParcelableExtra. dto and
     * phone may be null: fillForm skips a null dto, and a null phone leaves tvPhone empty.
     */
    public static void start(Context context, int reviewState, ExchangeInfoBean.DistributorDtoBean dto, String phone, int contractState) {
        Intent intent = new Intent(context, CertificateActivity.class);
        intent.putExtra(REVIEW_KEY, reviewState);
        intent.putExtra(DATA_KEY, dto);
        intent.putExtra(PHONE_KEY, phone);
        intent.putExtra(CONTRACT_STATE_KEY, contractState);
        context.startActivity(intent);
    }

    /**
     * The phone is written first even when dto is null, so state -1 still shows it. The other
     * fields are set only from a non-null dto; otherwise their current text stays.
     */
    private void fillForm(ExchangeInfoBean.DistributorDtoBean dto, String phone) {
        tvPhone.setText(phone);
        if (dto == null) {
            return;
        }
        editName.setText(dto.getName());
        editId.setText(dto.getIdCard());
        editAli.setText(dto.getAlipay());
        editWeixin.setText(dto.getWechat());
        tvCity.setText(dto.getLocation());
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_certificate;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the activity-scoped graph with this activity as the View2 and injects the
        // presenter field. This has to have happened before initData calls presenter.
        DaggerCertificateComponent //这里是dagger注入
                .builder()
                .appComponent(appComponent)
                .certificateModule(new CertificateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProvinces(List<ProvinceItemBean> provinceItemBeans) {
        // The list is stored as given. It may be null when the server sends no list, and the
        // picker treats null the same as an empty list.
        provinceList = provinceItemBeans;
    }

    /**
     * 展示用户的认证和签约状态
     */
    @Override
    public void showExchangeInfo(ExchangeInfoBean exchangeInfoBean) {
        // 1 and 0 are the only exchange values handled; any other value leaves the screen as it
        // is.
        int exchange = exchangeInfoBean.getExchange();
        if (exchange == 1) {
            //已经认证过
            ExchangeInfoBean.DistributorDtoBean dto = exchangeInfoBean.getDistributorDto();
            if (dto == null) return;
            int contractState = dto.getContractState();
            if (contractState == 0) { //没有签约
                // Forces state 2 whatever the dto's own review state is. It reuses the phone
                // already on screen, because this response carries none. A non-zero contractState
                // redraws nothing.
                showReviewState(2, dto, tvPhone.getText().toString(), contractState);
            }
        } else if (exchange == 0) {
            //还没有认证过
            ExchangeInfoBean.DistributorDtoBean dto = exchangeInfoBean.getDistributorDto();
            // A missing dto leaves the form as it is.
            if (dto == null) return;
            int reviewState = dto.getReviewState();
            int contractState = dto.getContractState();
            // The server's review state picks the layout. For example, 3 shows the failure dialog
            // and refills the form with the data that was sent before.
            showReviewState(reviewState, dto, tvPhone.getText().toString(), contractState);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The province request starts before the form is drawn; its result arrives later through
        // showProvinces.
        presenter.loadProvinces();
        Intent intent = getIntent();
        // Missing extras give review state -1 (empty form apart from the phone) and contract state
        // 0.
        int reviewState = intent.getIntExtra(REVIEW_KEY, -1);
        ExchangeInfoBean.DistributorDtoBean dto = intent.getParcelableExtra(DATA_KEY);
        String phone = intent.getStringExtra(PHONE_KEY);
        int contractState = intent.getIntExtra(CONTRACT_STATE_KEY, 0);
        showReviewState(reviewState, dto, phone, contractState);

    }

    @Override
    public void hideLoading() {
        super.dismissLoading2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here instead of showing a toast. The
        // presenter passes server messages straight to this method.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        // Both presenter requests call this when they subscribe and call hideLoading in doFinally.
        super.showLoading(new String[0]);
    }

    @OnClick({R.id.icon_city_more,R.id.tv_post_certificate, R.id.tv_post_contract})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.icon_city_more: {
                // Tapping before the list has loaded, or with an empty list, does nothing; the
                // user has to tap again later.
                if (provinceList == null || provinceList.size() == 0) {
                    return;
                }
                DialogManager.getInstance().showProvinceSelectDialog(this, provinceList, new DialogManager.ProvinceSelectListener() {
                    @Override
                    public void onSelected(ProvinceItemBean itemBean) {
                        // Only the province name is kept, and the submit branch reads it back from
                        // tvCity.
                        String location = itemBean.getName();
                        tvCity.setText(location);
                    }


                });
            }break;
            case R.id.tv_post_certificate: {
                // Values are only trimmed here. The presenter also passes them through
                // removeWhitespace, and it validates only name, ID and Alipay.
                String name = editName.getText().toString().trim();
                String idCard = editId.getText().toString().trim();
                String alipay = editAli.getText().toString().trim();
                String wechat = editWeixin.getText().toString().trim();
                String location = tvCity.getText().toString().trim();
                presenter.submitForm(name, idCard, alipay, wechat, location);
            }
            break;
            case R.id.tv_post_contract: {
                // Opens the signing web page and finishes this screen, so going back from the web
                // page does not return to the form.
                BaseWebActivity.startWebActivity(getActivity(), ApiUrls.appShareUrl(), "签约");
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showSubmitSuccess() {
        // Only a dialog is shown; the form keeps its contents and stays editable.
        DialogManager.getInstance().showCertificateSuccessDialog(this);
    }

    @Override
    public Activity getActivity() {
        // The presenter uses this to reach resources for the no-network message.
        return this;
    }
}
