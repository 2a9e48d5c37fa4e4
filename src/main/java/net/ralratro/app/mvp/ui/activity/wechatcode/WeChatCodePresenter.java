/*
 * Runs the screen's network calls and the QR image save. fetchUserInfo, uploadWxImg and
 * updateWxInfo each check connectivity first and show a no-network message instead of sending.
 * Each then subscribes on the io scheduler with retries, shows loading on subscription, hides it
 * when the stream ends, binds to the view's lifecycle and delivers results on the main thread. A
 * success response goes to the matching view callback; any other response shows the server
 * message, and stream errors go to the injected RxErrorHandler.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import android.app.Application;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserInfoBean;
import net.ralratro.app.utils.ImageUtils;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WeChatCodePresenter extends BasePresenter<WeChatCodeContract.WeChatCodeContractModel, WeChatCodeContract
        .WeChatCodeContractView> {

    /**
     * Filled by the component after construction; every subscriber and the permission request use
     * errorHandler, so calls must come after injection.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public WeChatCodePresenter(WeChatCodeContract.WeChatCodeContractModel model, WeChatCodeContract
            .WeChatCodeContractView rootView) {
        super(model, rootView);
    }

    /**
     * Asks for external storage permission; on grant it draws the view into a bitmap and saves it
     * as key plus ".png", e.g. key "abc" gives "abc.png". Denial does nothing.
     */
    public void saveQrcode(AppCompatActivity activity, String key, ImageView imageView) {
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionSuccess() {
                Bitmap bitmap = ImageUtils.viewToBitmap(imageView);
                ImageUtils.saveBitmap(activity, bitmap, key + ".png");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions(activity), errorHandler);
    }

    public void uploadWxImg(String img) {
        File file = new File(img);
        // The part is named "file" and carries the file's own name, e.g. a path ending "/crop.jpg"
        // gives filename "crop.jpg".
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        mModel
                .uploadImage(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onUploadSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onUploadFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            String imgUrl = response.getData();
                            // A success with an empty URL changes nothing and shows no message.
                            if (!TextUtils.isEmpty(imgUrl)) {
                                mRootView.updateWxImg(imgUrl);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void updateWxInfo(String wxImg, String wxAccount) {
        Map<String, Object> map = new HashMap<>();
        // The image is checked first: with both empty, only the upload prompt is shown.
        if (TextUtils.isEmpty(wxImg)) {
            mRootView.showMessage("请上传微信二维码");
            return;
        }
        if (TextUtils.isEmpty(wxAccount)) {
            mRootView.showMessage("请输入微信号");
            return;
        }
        map.put("wxImg", wxImg);
        map.put("wxAccount", wxAccount);

        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        // The map becomes a JSON body with keys wxImg and wxAccount.
        mModel
                .updateWxInfo(MapJsonUtils.mapToJsonBody(map))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onUpdateSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onUpdateFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("更新成功");
                            // Redraws from the activity's fields, which already hold the posted
                            // values.
                            mRootView.showOwnInfo();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped after the base cleanup so the presenter holds no app
        // objects afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void fetchUserInfo() {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        mModel
                .fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onUserInfoSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onUserInfoFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            UserInfoBean userInfo = response.getData();
                            // A success without data is ignored without any message.
                            if (null != userInfo) {
                                mRootView.showUserInfo(userInfo);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * These helpers ignore their arguments and give the lambdas named targets; they declare
     * Exception to fit the Rx callback interfaces.
     */
    private void onUploadSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onUpdateSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onUserInfoSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onUploadFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void onUpdateFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void onUserInfoFinally() throws Exception {
        mRootView.hideLoading();
    }
}
