/*
 * Declares the view and model roles for app-wide work: the view supplies a Context, and the model
 * returns observables for an app upgrade check and for the user's info.
 */
package net.ralratro.app.whole;

import android.content.Context;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UpgradeBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

/**
 * Describe: Activity全局协议层
 */
public class AppContract {
    /**
     * Adds only getContext on top of IView.
     */
    public interface View2 extends com.jess.arms.mvp.IView {
        Context getContext();
    }

    public interface Model extends com.jess.arms.mvp.IModel {
        /**
         * 检测是否有APP更新
         */
        Observable<BaseResponse<UpgradeBean>> checkUpgrade(String pkg, int vercode);
        Observable<BaseResponse<UserInfoBean>> getUserInfo();
    }
}
