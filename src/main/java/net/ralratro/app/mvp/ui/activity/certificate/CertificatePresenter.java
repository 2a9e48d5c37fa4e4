/*
 * Drives the certification screen: it validates and submits the form and loads the province list
 * for the city picker. Each request first checks connectivity, then runs on the io scheduler with
 * up to three retries two seconds apart. It shows the loading indicator when subscribed, hides it
 * in doFinally on the main thread, and is tied to the view's lifecycle. Results return to the view
 * through View2 methods, and errors that remain after the retries go to the injected
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.utils.EncodingUtils;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

public class CertificatePresenter extends BasePresenter<CertificateContract.Model, CertificateContract.View2> {
    /**
     * Field-injected after construction and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public CertificatePresenter(CertificateContract.Model model, CertificateContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Checks name, then ID number, then Alipay, and stops at the first empty one, so only one
     * prompt shows. For example, with both name and ID empty only the name prompt appears. WeChat
     * and location pass even when empty, and TextUtils.isEmpty counts null as empty.
     */
    private boolean validateForm(String name, String idCard, String alipay, String wechat, String location) {
        String msg = null;
        if (TextUtils.isEmpty(name)) {
            msg = "请输入您的真实姓名";
        }else if (TextUtils.isEmpty(idCard)) {
            msg = "请输入您的身份证号";
        }else if (TextUtils.isEmpty(alipay)) {
            msg = "请输入您的支付宝账号";
        }

        if (msg != null) {
            ToastUtils.showToast(msg);
            return false;
        }
        return true;
    }

    /**
     * Invalid input and a missing network both return before any request, so the loading indicator
     * never appears in those cases.
     */
    public void submitForm(String name, String idCard, String alipay, String wechat, String location) {
        if (!validateForm(name, idCard, alipay, wechat, location)) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }

        // These keys become the JSON field names the server receives; MapJsonUtils turns the map
        // into the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("name", EncodingUtils.removeWhitespace(name));
        map.put("idCard", EncodingUtils.removeWhitespace(idCard));
        map.put("alipay", EncodingUtils.removeWhitespace(alipay));
        map.put("wechat", EncodingUtils.removeWhitespace(wechat));
        map.put("location", EncodingUtils.removeWhitespace(location));
        mModel.submitCertificate(MapJsonUtils.mapToJsonBody(map))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onSubmitSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //下面回调到主线程
                .doFinally(() -> onSubmitFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                });
    }

    /**
     * A non-success response shows the server's message through showMessage, which throws on a
     * null message.
     */
    private void handleResponse(BaseResponse response) {
        if (response.isSuccess()) {
            mRootView.showSubmitSuccess();
        }else{
            mRootView.showMessage(response.getMsg());
        }
    }

    /**
     * 开始请求
     */
    private void onSubmitSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 网络完成
     */
    private void onSubmitFinally() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so these references do not outlive the screen.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 从服务端获取省市列表
     */
    public void loadProvinces() {
        // With no network a message is shown and the province list stays unloaded; nothing here
        // tries again later, so the city picker stays inert on this screen.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }

        mModel.getProvinces()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> onProvinceSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //下面回调到主线程
                .doFinally(() -> onProvinceFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        handleProvinceResponse(response);
                    }

                });
    }

    /**
     * A non-success response or missing data is ignored without a message, which leaves the
     * activity's provinceList null. Errors after the retries go to errorHandler instead.
     */
    private void handleProvinceResponse(BaseResponse<ProvinceInfoBean> response) {
        if (response.isSuccess()) {
            ProvinceInfoBean provinceInfo = response.getData();
            if (provinceInfo == null) return;
            List<ProvinceItemBean> items = provinceInfo.getData();
            mRootView.showProvinces(items);
        }
    }

    /**
     * 开始请求
     */
    private void onProvinceSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 网络完成
     */
    private void onProvinceFinally() throws Exception {
        mRootView.hideLoading();
    }
}
