/*
 * Defines the two sides the presenter talks to on the order screen. The view side is the set of
 * callbacks it calls with results. The model side is calls that return Rx Observables wrapped in
 * response envelopes.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.AreaLimitBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.FreightBean;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 下单详情 Contract类
 */
public class SubmitOrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View2 extends com.jess.arms.mvp.IView {
        /**
         * 订单结果
         *
         * @param bean
         */
        void showOrderResult(MakeOrderResponseBean bean);

        /**
         * The presenter calls this when order submission returns code 20054.
         */
        void showOrderLimit();
        /**
         * Receives the first address in the list whose default flag equals 1, and is not called if
         * no address has it.
         */
        void showDefaultAddress(AddressItemBean item);

        /**
         * 最新的库存数据
         *
         * @param datas
         */
        void showStockState(ArrayList<MakeOrderBean.OrderItemVosBean> datas);

        /**
         * 更新免邮与专享价开通状态
         */
        void placeOrder();

        /**
         * Called with whatever data a successful freight response holds, which may be null.
         */
        void showFreight(FreightBean data);

        /**
         * The presenter uses this, apart from hideLoading, when submission fails, either with a
         * non-success code or with an error.
         */
        void dismissLoading();

        /**
         * The presenter calls this and skips the request when the device reports no connection.
         */
        void showNoNetwork();

        /**
         * Supplies the context for the layout manager and the adapter, and for the presenter's
         * login-state checks.
         */
        Activity getActivity();
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 及是否使用缓存
    public interface Model extends com.jess.arms.mvp.IModel {
        /**
         * 提交结果
         *
         * @param bean
         * @return
         */
        Observable<BaseResponse<MakeOrderResponseBean>> submitOrder( @Body MakeOrderBean bean);
        Observable<BaseResponse<List<AreaLimitBean>>> getAreaLimit(long skuId, int provinceId, int cityId, int countyId, int townId);
        Observable<BaseResponse<FreightBean>> getFreight( RequestBody body);
        Observable<BaseResponse<UserInfoBean>> getUserInfo();
        Observable<BaseResponse<List<StockInfoBean>>> getStockInfo(RequestBody body);

        /**
         * Unlike the other calls, this one uses NewBaseResponse with the list nested inside
         * DataListBean.
         */
        Observable<NewBaseResponse<DataListBean<List<AddressItemBean>>>> getAddressList();
    }
}
