/*
 * Opens the screen that a clicked push asks for, starting from either an Intent or a string map.
 * Both routes read type: goods_detail opens the product screen for sku, h5 opens the web page for
 * url, and any other type does nothing. Each screen is started as a new task because the caller
 * may not be an activity.
 */
package net.ralratro.app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import net.ralratro.app.base.BaseWebActivity;
import net.ralratro.app.mvp.ui.activity.goodsdetail.GoodsDetailActivity;

/**
 * @description: 推送通知点击跳转
 */
public class PushRouter {

    //解析intent跳转
    public static void routeIntent(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String type = intent.getStringExtra("type");
        //商品详情
        if (TextUtils.equals(type, "goods_detail")) {
            String sku = intent.getStringExtra("sku");
            if (!TextUtils.isEmpty(sku)) {
                // sku must be a decimal long, since a non-numeric value makes parseLong throw
                // NumberFormatException.
                GoodsDetailActivity.startNewTask(context, Long.parseLong(sku));
            }
            //h5
        } else if (TextUtils.equals(type, "h5")) {
            String url = intent.getStringExtra("url");
            // url is passed on even when it is null, whereas routeMap requires the url key to be
            // present.
            BaseWebActivity.startWebActivityNewTask(context, url, "推送h5");
        }
    }

    //解析Map跳转
    public static void routeMap(Context context, HashMap<String, String> pushParams) {
        String type = "";
        // A null or empty map, or one with no type key, leaves type empty; an empty type matches
        // neither branch, so nothing opens.
        if (pushParams != null && pushParams.size() > 0 && pushParams.containsKey("type")) {
            type = pushParams.get("type");
        }
        //商品详情
        if (TextUtils.equals(type, "goods_detail")) {
            if (pushParams != null && pushParams.size() > 0 && !TextUtils.isEmpty(pushParams.get("sku"))) {
                GoodsDetailActivity.startNewTask(context, Long.parseLong(pushParams.get("sku")));
            }
            //h5
        } else if (TextUtils.equals(type, "h5")) {
            // containsKey is true even when the stored url is null, as in PushReceiver's map when
            // the url extra is absent.
            if (pushParams != null && pushParams.size() > 0 && pushParams.containsKey("url")) {
                BaseWebActivity.startWebActivityNewTask(context, pushParams.get("url"), "推送h5");
            }
        }
    }
}
