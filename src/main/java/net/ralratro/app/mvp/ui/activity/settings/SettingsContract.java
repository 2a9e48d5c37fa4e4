/*
 * Declares the contracts for the settings screen. The model returns Observables of server
 * responses for base info, upgrade checks and distributor info, and the view receives the matching
 * results plus a logout callback.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.UpgradeBean;


/**
 * <pre>
 *     desc   : 设置 Contract
 * </pre>
 */
public class SettingsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
   public interface SettingsContractView extends com.jess.arms.mvp.IView {
        void showUpgrade(UpgradeBean.DataBean bean, boolean byUser);
        void showExchangeInfo(ExchangeInfoBean.DistributorDtoBean baseInfo);
        void onLogoutSuccess();
        Activity getActivity();
   }

    //Model层 定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    public interface SettingsContractModel extends com.jess.arms.mvp.IModel {
        /**
         * The response type is raw BaseResponse with no payload type, so callers get the data
         * untyped.
         */
        Observable<BaseResponse> loadBaseInfo();

        Observable<BaseResponse<UpgradeBean>> checkUpgrade(String requestCode, int requestType);

        Observable<BaseResponse<ExchangeInfoBean.DistributorDtoBean>> getDistributorInfo();
    }
}
