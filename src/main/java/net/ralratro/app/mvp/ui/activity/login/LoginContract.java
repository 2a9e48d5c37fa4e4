/*
 * Defines the view callbacks and model calls used by the login presenter. The view shows progress
 * and messages, exposes its Activity, and receives the LoginBean on success. The model returns Rx
 * streams of BaseResponse, one for login and one for requesting a code.
 */
package net.ralratro.app.mvp.ui.activity.login;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.LoginBean;

import okhttp3.RequestBody;

public class LoginContract {
    public interface View2 extends com.jess.arms.mvp.IView {

        void showLoadingMessage(String message);

        Activity getActivity();

        void onLoginSuccess(LoginBean loginbean);

    }

    public interface Model extends com.jess.arms.mvp.IModel {


        Observable<BaseResponse<LoginBean>> login(RequestBody requestBody);

        /**
         * The response carries no typed data; the presenter reads only its message.
         */
        Observable<BaseResponse> requestLoginCode(String phone, int type);

    }
}
