/*
 * Exposes methods to page script through the WebView's JavaScript interface. These calls arrive
 * off the main thread, so each method posts its work to a main-thread Handler before opening a
 * screen. One method opens product details for a SKU; the other parses a JSON share payload with
 * Gson and shows the H5 share dialog.
 */
package net.ralratro.app.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;

import net.ralratro.app.mvp.model.entity.H5ExpCardShareBean;
import net.ralratro.app.mvp.ui.activity.goodsdetail.GoodsDetailActivity;
import net.ralratro.app.mvp.ui.dialog.ShareDialog;
import net.ralratro.app.utils.Logger;

/**
 * @description: 供 H5 调用的 JS 接口，回调切到主线程执行
 */
public class WebJsBridge {

    private AgentWeb mAgent;
    private Context mContext;

    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());

    public WebJsBridge(AgentWeb agent, Context context) {
        this.mAgent = agent;
        this.mContext = context;
    }

    /**
     * 前往商品详情页
     */
    @JavascriptInterface
    public void goGoodsDetailAction(long skuId) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                GoodsDetailActivity.start(mContext, skuId);
            }
        });
    }

    /**
     * 分享体验卡
     */
    @JavascriptInterface
    public void shareExperienceCard(final String shareJson) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Logger.debugTagged("AndroidInterface", shareJson);
                H5ExpCardShareBean shareBean =
                        new Gson().fromJson(shareJson, H5ExpCardShareBean.class);
                // The context given to the constructor must be an AppCompatActivity for this cast
                // to succeed, and a payload that Gson cannot parse throws inside the posted
                // runnable.
                ShareDialog.getInstance().showH5Share((AppCompatActivity) mContext, shareBean);
            }
        });
    }
}
