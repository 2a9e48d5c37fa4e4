/*
 * Defines the two sides the address presenter talks to: a model with one request per area level,
 * where each parent id narrows the next level, and a view that shows each level's list plus
 * loading, no-network and activity hooks. All four requests return the same wrapped response type,
 * so the presenter handles every level the same way.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;

public class ServiceAddressContract {

    public interface View2 extends com.jess.arms.mvp.IView {
        Activity getActivity();

        void showProvinces(List<ProvinceItemBean> provinceItemBeans);

        void showCities(List<ProvinceItemBean> provinceItemBeans);

        void showCounties(List<ProvinceItemBean> provinceItemBeans);

        void showTowns(List<ProvinceItemBean> provinceItemBeans);

        void dismissLoading2();

        void showLoadingDialog();

        void showNoNetwork();
    }

    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<ProvinceInfoBean>> getProvinces();

        Observable<BaseResponse<ProvinceInfoBean>> getCities(int provinceID);

        Observable<BaseResponse<ProvinceInfoBean>> getCounties(int cityID);

        Observable<BaseResponse<ProvinceInfoBean>> getTowns(int countyID);
    }
}
