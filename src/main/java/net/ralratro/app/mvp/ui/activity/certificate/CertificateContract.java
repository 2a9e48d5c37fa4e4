/*
 * Declares the roles the presenter works with. It calls View2 methods to push provinces, exchange
 * info and submit results to the screen, and calls Model methods to get an Observable for each of
 * the three server requests. getActivity lets the presenter reach Android resources.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import android.app.Activity;


import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;

import okhttp3.RequestBody;

public class CertificateContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    public interface View2 extends com.jess.arms.mvp.IView {

        void showProvinces(List<ProvinceItemBean> provinceItemBeans);
        void showExchangeInfo(ExchangeInfoBean exchangeInfoBean);
        void showSubmitSuccess();
        Activity getActivity();
    }

    //使用IModel类的地方说明是需要与网络进行交互的
    public interface Model extends com.jess.arms.mvp.IModel {

        /**
         * The response type is raw because submission reads only the success flag and the message.
         */
        Observable<BaseResponse> submitCertificate(RequestBody body);
        Observable<BaseResponse<ProvinceInfoBean>> getProvinces();
        Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo();
    }
}
