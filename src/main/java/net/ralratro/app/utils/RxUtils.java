/*
 * RxJava transformers tied to a com.jess.arms IView. loadingTransformer shows the view's loading
 * state on subscribe and runs the upstream work on the io scheduler. It delivers results on the
 * main thread and hides loading when the stream ends or is disposed.
 */
package net.ralratro.app.utils;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava辅助工具类
 */
public class RxUtils {

    private RxUtils() {

    }

    @Deprecated
    public static <T> LifecycleTransformer<T> lifecycleTransformer(com.jess.arms.mvp.IView contract) {
        return com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(contract);
    }

    public static <T> ObservableTransformer<T, T> loadingTransformer(com.jess.arms.mvp.IView contract) {
        // The first subscribeOn sets where the source runs. The second one only decides the thread
        // for doOnSubscribe, so showLoading runs on the main thread.
        return upstream -> upstream
                //请求是在子线程中进行
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    contract.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                //数据回来后是在主线程中进行
                .observeOn(AndroidSchedulers.mainThread())
                //doFinally 不管是onError还是onComplete都会被调用的方法
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        contract.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(contract));
    }
}
