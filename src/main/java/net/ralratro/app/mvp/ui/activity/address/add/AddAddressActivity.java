/*
 * Runs the add/edit delivery-address screen, with cascading province, city, county and town
 * pickers. start() packs the mode, the address and a flag into the Intent, and initData reads them
 * back; in edit mode it prefills the form and requests the lower-level lists from the ids in
 * addressNum. Each presenter callback (showProvinces and the rest) stores its list and enables
 * that level's picker. Picking a level resets every lower id to -1 and requests the next list.
 * Save validates, then posts ids and names as comma-joined strings to updateAddress or
 * saveAddress, and onAddressSaved posts an event and finishes.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;


import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.AddressSelection;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.EncodingUtils;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.ToastUtils;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View2 {
    public static final int FROM_ADD = 1;
    public static final int FROM_EDIT = 2;
    private static final String EXTRA_FROM_PAGE = "from_page";
    private static final String EXTRA_ADDRESS = "address";
    private static final String EXTRA_ADD_NEW_ADDRESS = "addNewAddress";
    @BindView(R.id.icon_more_province)
    ImageView iconMoreProvince;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.icon_more_city)
    ImageView iconMoreCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.icon_more_county)
    ImageView iconMoreCounty;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.icon_more_town)
    ImageView iconMoreTown;
    @BindView(R.id.tv_town)
    TextView tvTown;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_address_detail)
    EditText editAddressDetail;
    /**
     * Holds FROM_ADD or FROM_EDIT; a missing extra yields 0, which every FROM_EDIT check treats
     * the same as add mode.
     */
    private int fromPage;
    private AddressItemBean mAddressBean;
    private List<ProvinceItemBean> provinces; // 省列表
    private List<ProvinceItemBean> cities; // 城市列表
    private List<ProvinceItemBean> counties; // 县/区的列表
    private List<ProvinceItemBean> townList; // 乡/镇的列表
    private boolean addNewAddress; // 新建收货地址
    /**
     * An id of -1 means the level is not chosen yet, and validateForm blocks saving while any id
     * is -1. A townId of 0 means the county has no towns, and it passes validation.
     */
    private int provinceId = -1;
    private int cityId = -1;
    private int countyId = -1;
    private int townId = -1;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String townName;

    /**
     * The bean travels as a Serializable extra and may be null for a plain add; initData reads it
     * back with getSerializableExtra.
     */
    public static void start(Context context, int fromPage, AddressItemBean bean, boolean addNewAddress) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra(EXTRA_FROM_PAGE, fromPage);
        intent.putExtra(EXTRA_ADDRESS, bean);
        intent.putExtra(EXTRA_ADD_NEW_ADDRESS, addNewAddress);
        context.startActivity(intent);
    }

    /**
     * Fills only the visible text; the ids and the name fields used on save are set separately in
     * initData. Example: "A,B,C,D" shows A, B, C and town D, while "A B C" has no comma, so it is
     * re-split on spaces into three parts and the town shows "无乡镇".
     */
    private void fillForm(AddressItemBean bean) {
        editName.setText(bean.getSaveMan());
        editPhone.setText(bean.getPhone());
        String splicingAddress = bean.getSplicingAddress();
        if (!TextUtils.isEmpty(splicingAddress)) {
            String[] items = splicingAddress.split(",");
            if (items.length == 1) {
                items = splicingAddress.split(" ");
                if (items.length > 0) tvProvince.setText(items[0]);
            } else {
                if (items.length > 1) tvProvince.setText(items[0]);
            }
            if (items.length > 1) tvCity.setText(items[1]);
            if (items.length > 2) tvCounty.setText(items[2]);
            tvProvince.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
            tvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
            tvCounty.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
            if (items.length > 3 && !TextUtils.isEmpty(items[3])) {
                tvTown.setText(items[3]);
                tvTown.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
            } else tvTown.setText("无乡镇");
        }
        editAddressDetail.setText(bean.getAddressDetail());
    }

    /**
     * Checks run in order and the first failure is shown as a toast, so each failing branch sets
     * msg to a non-null text, which showMessage requires. The phone must be at least 11 characters
     * after trimming and pass EncodingUtils.isPhoneNumber. The detail address must be at least 5
     * characters.
     */
    private boolean validateForm() {
        String msg = "";
        if (TextUtils.isEmpty(editName.getText().toString().trim())) {
            msg = "请填写收货人姓名";
        } else {
            String phone = editPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                msg = "请填写收货人联系电话";
            } else if (phone.length() < 11 || !EncodingUtils.isPhoneNumber(phone)) {
                msg = "收货人电话格式错误";
            } else if (provinceId == -1) {
                msg = "请选择所在地区";
            } else if (cityId == -1) {
                msg = "请选择所在城市";
            } else if (countyId == -1) {
                msg = "请选择所在区/县";
            } else if (townId == -1) {
                msg = "请选择所在乡/镇";
            } else {
                String address = editAddressDetail.getText().toString().trim();
                if (TextUtils.isEmpty(address) || address.length() < 5) {
                    msg = "请填写详细地址";
                } else return true;
            }
        }
        showMessage(msg);
        return false;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAddAddressComponent.builder().appComponent(appComponent).addressModule(new AddAddressModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        fromPage = intent.getIntExtra(EXTRA_FROM_PAGE, 0);
        mAddressBean = (AddressItemBean) intent.getSerializableExtra(EXTRA_ADDRESS);
        addNewAddress = intent.getBooleanExtra(EXTRA_ADD_NEW_ADDRESS, false);
        if (mAddressBean != null && FROM_EDIT == fromPage) {
            fillForm(mAddressBean);
            String addressNum = mAddressBean.getAddressNum();
            // The province list is requested before the early return, so the province picker works
            // even without stored ids.
            presenter.getProvinces();
            // An edit without addressNum keeps the prefilled names, loads only the province list
            // and leaves every id at -1, so the region has to be picked again.
            if (TextUtils.isEmpty(addressNum)) return;
            // Example: addressNum "11,1101,110101,0" requests cities of 11, districts of 1101 and
            // streets of 110101, and sets provinceId, cityId and countyId to those values.
            String[] items = addressNum.split(",");
            // A non-numeric item throws NumberFormatException, and the catch below logs it. The
            // lists already requested and the ids already set stay as they are, and the rest stay
            // at -1.
            try {
                if (items.length > 0) {
                    presenter.getCities(Integer.valueOf(items[0]));
                    provinceId = Integer.valueOf(items[0]);
                }
                if (items.length > 1) {
                    presenter.getDistricts(Integer.valueOf(items[1]));
                    cityId = Integer.valueOf(items[1]);
                }
                if (items.length > 2) {
                    presenter.getStreets(Integer.valueOf(items[2]));
                    countyId = Integer.valueOf(items[2]);
                }
                String splicingAddress = mAddressBean.getSplicingAddress();
                if (!TextUtils.isEmpty(splicingAddress)) {
                    // The names come from the same comma-joined splicingAddress that save writes,
                    // so a saved empty town name ("A,B,C,") splits to three items and takes the
                    // no-town branch.
                    String[] names = splicingAddress.split(",");
                    if (names.length > 0) provinceName = names[0];
                    if (names.length > 1) cityName = names[1];
                    if (names.length > 2) countyName = names[2];
                    if (names.length > 3 && !TextUtils.isEmpty(names[3])) {
                        townName = names[3];
                        tvTown.setText(townName);
                        townId = Integer.valueOf(items[3]);
                        iconMoreTown.setClickable(true);
                        tvTown.setClickable(true);
                    } else {
                        townName = "";
                        tvTown.setText("无乡镇");
                        // Town 0 with a disabled picker lets validateForm pass without a town
                        // pick.
                        townId = 0;
                        iconMoreTown.setClickable(false);
                        tvTown.setClickable(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            presenter.getProvinces();
        }
    }

    @OnClick({R.id.tv_save, R.id.tv_town,
            R.id.tv_county, R.id.tv_city,
            R.id.tv_province, R.id.icon_more_town,
            R.id.icon_more_county, R.id.icon_more_city,
            R.id.icon_more_province})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Keys and values match what the server reads back as AddressItemBean fields, and
                // getAddressNum/getSplicingAddress are parsed again by initData on the next edit.
                Map params = new HashMap();
                if (!validateForm()) return;
                // Example: ids 11, 1101, 110101 and town 0 give "11,1101,110101,0". Validation has
                // already guaranteed that none of them is -1.
                params.put("addressNum", provinceId + "," + cityId + "," + countyId + "," + townId);
                params.put("splicingAddress", provinceName + "," + cityName + "," + countyName + "," + townName);
                params.put("addressDetail", editAddressDetail.getText().toString().trim());
                params.put("phone", editPhone.getText().toString().trim());
                params.put("saveMan", editName.getText().toString().trim());
                // An edit keeps the bean's current defaultAddress value and updates by its id,
                // while a new address is sent with defaultAddress 1.
                if (FROM_EDIT == fromPage && mAddressBean != null) {
                    params.put("defaultAddress", mAddressBean.getDefaultAddress());
                    presenter.updateAddress(mAddressBean.getId(), MapJsonUtils.mapToJsonBody(params));
                } else {
                    params.put("defaultAddress", 1);
                    presenter.saveAddress(MapJsonUtils.mapToJsonBody(params));
                }
                break;
            case R.id.tv_province:
            case R.id.icon_more_province:
                // Passes whatever list showProvinces last stored. The listener updates only this
                // level's fields and text, then clears everything below it.
                DialogManager.getInstance().showProvinceSelectDialog(this, provinces, new DialogManager.ProvinceSelectListener() {
                    @Override
                    public void onSelected(ProvinceItemBean bean) {
                        provinceId = bean.getProvinceId();
                        provinceName = bean.getName();
                        tvProvince.setText(bean.getName());
                        tvProvince.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));

                        // 省选择完成，请求城市列表
                        presenter.getCities(provinceId);
                        // 清空已选级别
                        cityId = -1;
                        countyId = -1;
                        townId = -1;
                        cityName = "";
                        countyName = "";
                        townName = "";
                        // 下层选择列表设置不可点击状态
                        iconMoreCity.setClickable(false);
                        tvCity.setClickable(false);
                        iconMoreCounty.setClickable(false);
                        tvCounty.setClickable(false);
                        iconMoreTown.setClickable(false);
                        tvTown.setClickable(false);
                        // 重置后续显示文案
                        tvCity.setText("--请选择--");
                        tvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999));
                        tvCounty.setText("--请选择--");
                        tvCounty.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999));
                        tvTown.setText("--请选择--");
                        tvTown.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999));
                    }
                });
                break;
            case R.id.tv_city:
            case R.id.icon_more_city:
                DialogManager.getInstance().showProvinceSelectDialog(this, cities, new DialogManager.ProvinceSelectListener() {
                    @Override
                    public void onSelected(ProvinceItemBean bean) {
                        // Each level's bean exposes its id through its own getter (getCityId here,
                        // getCountyId and getTownId below), while the name always comes from
                        // getName.
                        cityId = bean.getCityId();
                        cityName = bean.getName();
                        tvCity.setText(bean.getName());
                        tvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));

                        // 城市选择完成，请求区/县列表
                        presenter.getDistricts(cityId);
                        // 清空已选级别
                        countyId = -1;
                        townId = -1;
                        countyName = "";
                        townName = "";
                        // 下层选择列表设置不可点击状态
                        iconMoreCounty.setClickable(false);
                        tvCounty.setClickable(false);
                        iconMoreTown.setClickable(false);
                        tvTown.setClickable(false);
                        // 重置后续显示文案
                        tvCounty.setText("--请选择--");
                        tvCounty.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999));
                        tvTown.setText("--请选择--");
                        tvTown.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999));
                    }
                });
                break;
            case R.id.tv_county:
            case R.id.icon_more_county:
                DialogManager.getInstance().showProvinceSelectDialog(this, counties, new DialogManager.ProvinceSelectListener() {
                    @Override
                    public void onSelected(ProvinceItemBean bean) {
                        countyId = bean.getCountyId();
                        countyName = bean.getName();
                        tvCounty.setText(bean.getName());
                        tvCounty.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
                        // 区/县选择完成，请求乡/镇列表
                        presenter.getStreets(countyId);
                        // 清空已选级别
                        townId = -1;
                        townName = "";
                        // 下层选择列表设置不可点击状态
                        iconMoreTown.setClickable(false);
                        tvTown.setClickable(false);
                        // 重置后续显示文案
                        tvTown.setText("--请选择--");
                        tvTown.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999));
                    }
                });
                break;
            case R.id.tv_town:
            case R.id.icon_more_town:
                // Town is the last level, so nothing below it is reset or requested.
                DialogManager.getInstance().showProvinceSelectDialog(this, townList, new DialogManager.ProvinceSelectListener() {
                    @Override
                    public void onSelected(ProvinceItemBean bean) {
                        townId = bean.getTownId();
                        townName = bean.getName();
                        tvTown.setText(bean.getName());
                        tvTown.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
                    }
                });
                break;
        }
    }

    @Override
    public void showLoading() {
        // Passes an empty message array to the base loading dialog.
        super.showLoading(new String[0]);
    }

    @Override
    public void hideLoading() {
        super.dismissLoading2();
    }

    @Override
    public void showNoNetwork() {
        showMessage(getString(R.string.no_network_msg));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showProvinces(List<ProvinceItemBean> provinces) {
        this.provinces = provinces;
        iconMoreProvince.setClickable(true);
        tvProvince.setClickable(true);
        // In add mode a newly loaded list clears the previous choice. In edit mode the ids parsed
        // from addressNum are kept, so the prefilled address stays valid without a new pick.
        if (FROM_EDIT != fromPage) {
            provinceId = -1;
            provinceName = "";
        }
    }

    @Override
    public void showCities(List<ProvinceItemBean> cities) {
        this.cities = cities;
        iconMoreCity.setClickable(true);
        tvCity.setClickable(true);
        if (FROM_EDIT != fromPage) {
            cityId = -1;
            cityName = "";
        }
    }

    @Override
    public void showDistricts(List<ProvinceItemBean> districts) {
        counties = districts;
        iconMoreCounty.setClickable(true);
        tvCounty.setClickable(true);
        if (FROM_EDIT != fromPage) {
            countyId = -1;
            countyName = "";
        }
    }

    /**
     * Runs in both modes. An empty list stores town 0 and disables the picker, so validation
     * passes without a town. A non-empty list keeps the edited town in edit mode, as the other
     * levels do, and requires a new pick (-1) in add mode.
     */
    @Override
    public void showStreets(List<ProvinceItemBean> towns) {
        townList = towns;
        if (townList.size() == 0) {
            tvTown.setText("无乡镇");
            townId = 0;
            townName = "";
            iconMoreTown.setClickable(false);
            tvTown.setClickable(false);
        } else if (townList.size() > 0) {
            iconMoreTown.setClickable(true);
            tvTown.setClickable(true);
            if (FROM_EDIT != fromPage) {
                townId = -1;
                townName = "";
            }
        }
    }

    @Override
    public void onAddressSaved(AddressItemBean bean) {
        if (bean == null) return;
        // With addNewAddress set, the event carries code 3 and the saved bean. Otherwise it
        // carries code 1 with no address, and in both cases the screen closes after posting.
        if (addNewAddress) {
            // 新建状态下随事件带上保存后的地址
            AddressSelection event = new AddressSelection(3);
            event.setAddress(bean);
            com.jess.arms.integration.EventBusManager.getInstance().post(event);
        } else com.jess.arms.integration.EventBusManager.getInstance().post(new AddressSelection(1));
        finish();
    }

    /**
     * Supplies the Context that the picker listeners use for ContextCompat colour lookups.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
