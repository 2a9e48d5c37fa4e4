/*
 * MVP contract for the WeChat code screen: three model calls that return Rx Observables of
 * BaseResponse, and the view callbacks the presenter uses to push user info, an uploaded image URL
 * or a redraw request.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import android.app.Activity;


import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WeChatCodeContract {

    public interface WeChatCodeContractModel extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<String>> uploadImage(MultipartBody.Part part);

        Observable<BaseResponse> updateWxInfo(RequestBody body);

        Observable<BaseResponse<UserInfoBean>> fetchUserInfo();
    }

    public interface WeChatCodeContractView extends com.jess.arms.mvp.IView {
        void showUserInfo(UserInfoBean bean);

        void updateWxImg(String imgUrl);

        void showOwnInfo();

        Activity getActivity();
    }
}
