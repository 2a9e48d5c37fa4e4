/*
 * Declares the two halves of the WeChat payment MVP contract. Model turns a request body into Rx
 * streams for the payment parameters and for the payment result. View2 receives the parameters or
 * an error text and exposes its host Activity, for callers that need an Activity.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.WXPayResponseBean;

import okhttp3.RequestBody;


/**
 * 微信支付接口类
 */
public class PayContract {
    public interface Model extends com.jess.arms.mvp.IModel {
        /**
         * 请求微信支付参数
         */
        Observable<BaseResponse<WXPayResponseBean>> requestWxPay(RequestBody body);

        /**
         * The payload is a plain String, so the caller must interpret it; nothing in this
         * interface defines its format.
         */
        Observable<BaseResponse<String>> requestPayResult(RequestBody body);
    }

    public interface View2 extends com.jess.arms.mvp.IView {
        /**
         * 显示微信请求结果
         */
        void showWxPayResult(WXPayResponseBean bean);

        /**
         * 显示错误信息
         */
        void showError(String errorText);

        /**
         * 返回当前 Activity
         */
        Activity getActivity();
    }
}
