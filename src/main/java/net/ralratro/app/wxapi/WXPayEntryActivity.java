/*
 * Receives WeChat SDK callbacks: each intent, whether the activity is created or reused, goes to
 * the SDK, which then calls onResp. Responses of type 5 lead to a Mode post on the event bus or a
 * toast, chosen by error code.
 */
package net.ralratro.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.ralratro.app.event.Mode;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.ToastUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	
    private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return this latest intent rather than the one the activity was created
        // with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        Logger.debugTagged("resp1", "type=" + resp.getType() + "  code=" + resp.errCode);

        // errCode 0 posts Mode(0), -2 only shows a toast, and any other code posts Mode(1) and
        // shows a toast.
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                // 成功支付
                com.jess.arms.integration.EventBusManager.getInstance().post(new Mode(0));

            } else if (resp.errCode == -2){
                ToastUtils.showToast("您已取消付款!");
            } else{
                // 失败
                com.jess.arms.integration.EventBusManager.getInstance().post(new Mode(1));
                ToastUtils.showToast("支付失败!");
            }
        }

        // Runs for every response, whatever its type or code.
        finish();
	}
}
