/*
 * Lets the user edit a pickup or delivery address: it reads the current address and type from the
 * launching intent, drives a four-level area picker, and returns the chosen area text, detail
 * text, type and area number as the activity result. Picker levels call the presenter, whose
 * loaded lists come back through the show methods and are pushed into the shared
 * AddressPickerDialog instance. The area number is set only when the picker saves a selection, so
 * saving needs an area picked during this visit.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.ui.dialog.AddressPickerDialog;

/**
 * 服务地址界面 包括取货地址与收货地址
 *
 * 思路：1、获取到所有的省份 -》 选中省 -》2、获取该省下的市 -》 选中市 -》 3、获取市下的县 -》 选中县 -》4、获取县下的乡镇 -》 选中乡镇
 */
public class ServiceAddressActivity extends BaseActivity<ServiceAddressPresenter> implements ServiceAddressContract.View2 {

    public static final String EXTRA_SERVICE_ADDRESS  = "service_address";  // 传过来的地址
    public static final String EXTRA_ADDRESS_TYPE = "service_address_type"; // 传过来的地址类型

    public static final int ADDRESS_TYPE_ONE = 1;   // 取货地址
    public static final int ADDRESS_TYPE_TWO = 2;   // 收货地址
    public static final String EXTRA_SERVICE_AREA = "service_area";
    public static final String EXTRA_SERVICE_DETAIL = "service_detail";
    public static final String EXTRA_ADDRESS_NUMS = "address_nums";

    private String serviceDetail;
    private String serviceArea;
    private int addressType;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_address_detail)
    EditText mEdAddressDetail;


    private AddressItemBean selectedAddress;
    /**
     * Set only in onAddressSaved; the save check treats an empty value as "no area chosen".
     */
    private String addressNum;


    @Override
    public int getLayoutId(@Nullable  Bundle savedInstanceState) {
        return R.layout.activity_service_address;

    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Must run before any picker level fires, because inject sets the presenter field that
        // onLevelSelected calls.
        DaggerServiceAddressComponent
                .builder()
                .appComponent(appComponent)
                .serviceAddressModule(new ServiceAddressModule(this))
                .build()
                .inject(this);
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // 获取传过来的地址信息
        Intent intent = getIntent();
        serviceArea = intent.getStringExtra(EXTRA_SERVICE_ADDRESS);
        serviceDetail = serviceArea;
        // A missing extra defaults to 1, the pickup type; any value other than 1 or 2 leaves the
        // title unchanged.
        addressType = intent.getIntExtra(EXTRA_ADDRESS_TYPE, 1);

        if (addressType == ADDRESS_TYPE_ONE) {// 取货地址，默认为1
            mTvTitle.setText("编辑取件地址");
        } else if (addressType == ADDRESS_TYPE_TWO){
            mTvTitle.setText("编辑收货地址");
        }

        // 显示地区
        if (!TextUtils.isEmpty(serviceArea)) {
            mTvArea.setText(serviceArea);
        }

        // 显示详细地址
        if (!TextUtils.isEmpty(serviceDetail)) {
            mEdAddressDetail.setText(serviceDetail);
        }
    }


    @OnClick({  R.id.tv_area, R.id.tv_address_detail, R.id.tv_save_service_address})
    void clicked(View view){
        switch (view.getId()){
            // 选择地区
            case R.id.tv_area:
                // 弹出选择地址的界面
                showAreaPicker();
                break;
            case R.id.tv_address_detail:
                break;

                // 保存服务地址
            case R.id.tv_save_service_address:
                // Trimmed, so input made only of spaces counts as empty and is rejected.
                serviceDetail = mEdAddressDetail.getText().toString().trim();
                // The area is checked before the detail, so with both missing only the area prompt
                // is shown.
                if (TextUtils.isEmpty(addressNum)) {
                    showMessage("请选择地区");
                } else if (TextUtils.isEmpty(serviceDetail)) {
                    showMessage("请填写详细地址");
                } else {

                    // Reaching here means onAddressSaved ran and set addressNum, so serviceArea
                    // holds the picker's space-joined text, not the value from the intent.
                    Intent data = new Intent();
                    data.putExtra(EXTRA_SERVICE_AREA, serviceArea);
                    data.putExtra(EXTRA_SERVICE_DETAIL, serviceDetail);
                    data.putExtra(EXTRA_ADDRESS_TYPE, addressType);
                    data.putExtra(EXTRA_ADDRESS_NUMS, addressNum);

                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }

    }

    /**
     * Each show method forwards the list to the single AddressPickerDialog instance that
     * showAreaPicker opened.
     */
    @Override
    public void showProvinces(List<ProvinceItemBean> provinces) {
        // 显示所有省份数据
        AddressPickerDialog.getInstance().showProvinceList(provinces);
    }

    @Override
    public void showCities(List<ProvinceItemBean> cities) {
        // 显示所有市数据
        AddressPickerDialog.getInstance().showCityList(cities);
    }

    @Override
    public void showCounties(List<ProvinceItemBean> counties) {
        // 显示所有县区数据
        AddressPickerDialog.getInstance().showCountyList(counties);
    }

    @Override
    public void showTowns(List<ProvinceItemBean> towns) {
        // 显示所有乡镇数据
        AddressPickerDialog.getInstance().showTownList(towns);
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showToast(message);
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
    public void showNoNetwork() {
        // Shown by every presenter load when the device reports no connection.
        showMessage(getString(R.string.no_network_msg));
    }


    /**
     * 依次弹出省份 城市 地区 乡镇的选择窗口
     */
    private void showAreaPicker() {
        /**
         * level：1  省份
         *      2  城市
         *      3  区县
         *      4  乡镇
         */
        AddressPickerDialog.getInstance().show(this, "选择所在地区", null,false,
                new AddressPickerDialog.AddressSelectListener() {

                    // Intermediate picks are ignored; only onAddressSaved changes this screen's
                    // state.
                    @Override
                    public void onAddressSelected(AddressItemBean addressBean) {
                    }

                    @Override
                    public void onAddressSaved(AddressItemBean addressBean) {

                        // The field is overwritten even with null, which clears the previous pick
                        // but leaves the shown text and addressNum as they were.
                        selectedAddress = addressBean;
                        if (selectedAddress == null) {
                            return;
                        }

                        // 拼接地址 赋值
                        String addressStr = selectedAddress.getSplicingAddress();
                        StringBuilder sb = new StringBuilder();
                        // Splits the comma-joined levels and rejoins them with spaces, e.g.
                        // "P,C,D,T" becomes "P C D T " with a trailing space.
                        String[] addresses = addressStr.split(",");
                        if (addresses == null || addresses.length == 0) {
                            return;
                        }
                        for (String address : addresses) {
                            sb.append(address + " ");
                        }

                        // 显示地址
                        serviceArea = sb.toString();
                        mTvArea.setText(serviceArea);
                        // Set last, after the text update, so the save check passes only when the
                        // area text was refreshed too.
                        addressNum = addressBean.getAddressNum();
                    }

                    // The dialog reports the level it needs next and the id picked at the level
                    // above; level 1 ignores the id, and a level outside 1 to 4 loads nothing.
                    @Override
                    public void onLevelSelected(int level, int cityId) {
                        if (level == 1) {
                            //加载省份
                            presenter.loadProvinces();
                        } else if (level==2) {
                            //加载城市
                            presenter.loadCities(cityId);
                        } else if (level==3) {
                            //加载县区
                            presenter.loadCounties(cityId);
                        } else if (level == 4) {
                            //加载乡镇
                            presenter.loadTowns(cityId);
                        }
                    }
                });
    }
}
