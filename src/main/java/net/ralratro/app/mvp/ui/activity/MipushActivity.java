/*
 * Receives a clicked push notification through Umeng's notification click activity and reads its
 * JSON body into a MiPushBean. It then starts the launch intent for the app's own package,
 * carrying the sku, type and url from the body's extra section. Implementing CancelAdapt exempts
 * this screen from AutoSize's screen adaptation.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;

import me.jessyan.autosize.internal.CancelAdapt;

import net.ralratro.app.mvp.model.entity.MiPushBean;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.utils.AppUtils;
import net.ralratro.app.utils.utils.IntentUtils;

public class MipushActivity extends UmengNotifyClickActivity implements CancelAdapt {
    private static String TAG = "MipushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Logger.debugTagged(TAG,body);


        Gson gson = new Gson();
        // Gson returns null for a null or empty body and throws on malformed JSON; the null checks
        // below turn a missing bean or extra into null values for all three fields.
        MiPushBean miPushBean = gson.fromJson(body, MiPushBean.class);
        MiPushBean.ExtraBean extra = miPushBean != null ? miPushBean.getExtra() : null;

        String sku = extra != null ? extra.getSku() : null;
        String type = extra != null ? extra.getType() : null;
        String url = extra != null ? extra.getUrl() : null;

        Intent intentAgain = IntentUtils.getLaunchIntent(this, AppUtils.getAppPackageName(this));
        // Absent fields are still put as null string extras, so the launched screen receives each
        // key even when the push carried no data for it.
        intentAgain.putExtra("sku",sku);
        intentAgain.putExtra("type",type);
        intentAgain.putExtra("url",url);
        startActivity(intentAgain);
    }
}
