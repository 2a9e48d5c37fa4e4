/*
 * Groups the two interfaces the user center presenter talks to: the view it drives and the model
 * it queries. Every model method returns an RxJava Observable of a BaseResponse. The presenter
 * subscribes, checks for success and then either calls one of the view's callbacks or shows the
 * response message.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import android.app.Activity;


import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserPersonalInfoBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserCenterContract {

    /**
     * The presenter passes status 0 to showUserInfo after getUserInfo and 1 after updateUserInfo.
     */
    public interface UserCenterContractView extends com.jess.arms.mvp.IView {

        /**
         * 显示用户信息
         *
         * @param info
         * @param status
         */
        void showUserInfo(UserPersonalInfoBean info, int status);

        /**
         * 上传头像成功
         *
         * @param response
         */
        void onUploadAvatarSuccess(BaseResponse response);

        /**
         * 退出登录成功
         */
        void onLogoutSuccess();

        /**
         * 获取页面
         *
         * @return
         */
        Activity getActivity();
    }

    /**
     * uploadAvatar and logout return an untyped BaseResponse, while the two info calls carry a
     * UserPersonalInfoBean payload.
     */
    public interface UserCenterContractModel extends com.jess.arms.mvp.IModel {

        /**
         * 修改用户信息
         *
         * @param body
         * @return
         */
        Observable<BaseResponse<UserPersonalInfoBean>> updateUserInfo(RequestBody body);

        /**
         * 用户信息上传头像
         *
         * @return
         */
        Observable<BaseResponse> uploadAvatar(MultipartBody.Part file);

        /**
         * 用户信息
         *
         * @return
         */
        Observable<BaseResponse<UserPersonalInfoBean>> getUserInfo();

        /**
         * 退出登录
         *
         * @return
         */
        Observable<BaseResponse> logout();
    }
}
