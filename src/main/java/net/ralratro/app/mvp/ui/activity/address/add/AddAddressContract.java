/*
 * Pairs the two sides of the address editing screen. View2 is what the presenter drives with
 * lookup results, the save outcome and the offline notice; Model is where the presenter fetches
 * them. Every region lookup returns the same wrapper, BaseResponse of ProvinceInfoBean, so one
 * handling shape serves all four levels. Each lower level is requested by the id of an entry
 * chosen at the level above.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;

import okhttp3.RequestBody;

public class AddAddressContract {
    /**
     * Besides its own methods, the presenter also calls showLoading, hideLoading and showMessage
     * on this view; those come from IView.
     */
    public interface View2 extends com.jess.arms.mvp.IView {
        /**
         * 显示省份列表
         */
        void showProvinces(List<ProvinceItemBean> list);

        /**
         * 显示城市列表
         */
        void showCities(List<ProvinceItemBean> list);

        /**
         * 显示区/县列表
         */
        void showDistricts(List<ProvinceItemBean> list);


        /**
         * 显示街道列表
         */
        void showStreets(List<ProvinceItemBean> list);

        /**
         * 保存成功
         */
        void onAddressSaved(AddressItemBean address);

        Activity getActivity();

        void showNoNetwork();

    }

    public interface Model extends com.jess.arms.mvp.IModel {
        /**
         * 获取省份
         */
        Observable<BaseResponse<ProvinceInfoBean>> getProvinces();

        /**
         * 获取城市
         */
        Observable<BaseResponse<ProvinceInfoBean>> getCities(int provinceId);

        /**
         * 获取区/县
         */
        Observable<BaseResponse<ProvinceInfoBean>> getDistricts(int cityId);
        /**
         * 获取街道/乡镇
         */
        Observable<BaseResponse<ProvinceInfoBean>> getStreets(int districtId);

        /**
         * 保存地址
         */
        Observable<BaseResponse<AddressItemBean>> saveAddress(RequestBody body);

        /**
         * 更新地址
         */
        Observable<BaseResponse<AddressItemBean>> updateAddress(int id, RequestBody body);
    }
}
