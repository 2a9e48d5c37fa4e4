/*
 * Defines the contract between the goods-detail screen and its data layer. The view side receives
 * goods detail, addresses, region lists at four levels, purchase limits, stock, loading state,
 * errors and network failure. The model side exposes the matching remote calls as Observables of
 * response wrappers. GoodsDetailPresenter is constructed from one implementation of each, so it
 * sits between them.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import android.support.v7.app.AppCompatActivity;


import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AddShopCartBean;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.AreaLimitBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.GoodsDetailBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.RequestBody;

public class GoodsDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    public interface View2 extends com.jess.arms.mvp.IView {
        /**
         * Exposes the hosting activity to code that only holds the view interface.
         */
        AppCompatActivity getActivity();

        void showAddresses(List<AddressItemBean> datas, int position);

        void showGoodsDetail(GoodsDetailBean goodsDetailBean);

        void showLimit(int limitType, int limitNumber);

        void showError(BaseResponse response);

        void showStock(List<StockInfoBean> infos);

        void setLoading(boolean flag);

        /**
         * The four region callbacks share one item type, so the caller picks the level to fill by
         * which method it calls.
         */
        void showCities(List<ProvinceItemBean> provinces);

        void showAreas(List<ProvinceItemBean> provinces);

        void showStreets(List<ProvinceItemBean> provinces);

        void showProvinces(List<ProvinceItemBean> provinces);

        void showNetworkError();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    //Model 逻辑接口，实现接口进行逻辑处理（数据处理），和UI无关
    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<AddressItemBean>> getAddress(int position);
        Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(long goodsId);
        /**
         * The four region ids narrow the place from province down to town when limits for the
         * goods are checked.
         */
        Observable<BaseResponse<List<AreaLimitBean>>> getAreaLimits(long goodsId, int province,
                                                                    int city, int county, int town);
        Observable<BaseResponse> addToCart(AddShopCartBean addShopCartBean);

        /**
         * Takes a prebuilt OkHttp body, so the caller decides how the stock query is serialized
         * and what content type it carries.
         */
        Observable<BaseResponse<List<StockInfoBean>>> getStockInfo(RequestBody requestBody);
        /**
         * @获取用戶信息
         */
        Observable<BaseResponse<UserInfoBean>> getUserInfo();

        /**
         * The region lookups take a count or a parent index and return the same ProvinceInfoBean
         * wrapper.
         */
        Observable<BaseResponse<ProvinceInfoBean>> getProvince(int count);

        Observable<BaseResponse> logout();

        Observable<BaseResponse<ProvinceInfoBean>> getCity(int parentridx);

        Observable<BaseResponse<ProvinceInfoBean>> getArea(int parentridx);

        Observable<BaseResponse<ProvinceInfoBean>> getProvinceList();

        /**
         * Unlike the other calls, this one uses the newer response wrapper with a nested data
         * list.
         */
        Observable<NewBaseResponse<DataListBean<List<AddressItemBean>>>> getAddressList();
    }


}
