/*
 * Global HTTP hook that stamps each outgoing request with client headers and inspects JSON
 * responses for an expired-login code. Before a request, it adds the saved login's openId as a
 * token header when one is present, and it sets version and app-type headers from the installed
 * version name. After a response, it parses a JSON body. On code 1010 it clears the stored login
 * and sends the user to the login screen, unless that screen is already open or the current screen
 * is the main, splash or URL-selection page.
 */
package net.ralratro.app.app;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;

import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.SelectUrlActivity;
import net.ralratro.app.mvp.ui.activity.SplashActivity;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.utils.utils.AppUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements com.jess.arms.http.GlobalHttpHandler {

    private Context context;

    public TokenInterceptor(Context mContext) {
        this.context = mContext;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        LoginBean loginBean = LoginBean.getLoginBean(context);
        String currentVersion = AppUtils.getVersionName(context);
        // The versionCode header is the version name without its last dot segment, so a name of
        // 1.2.3 gives 1.2. The name must therefore contain a dot.
        int codeIndex = currentVersion.lastIndexOf(".");
        String currentVersionCode = currentVersion.substring(0, codeIndex);
        Request.Builder builder = request.newBuilder();
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getOpenId())) {
            builder.addHeader("token", loginBean.getOpenId());
        }
        // header() replaces any header of the same name already on the request, so versionCode,
        // appType and currentVersion each end up with exactly one value.
        request = builder
                .header("versionCode", currentVersionCode)
                .header("appType", String.valueOf(1))
                .header("currentVersion", currentVersion)
                .build();
        return request;
    }

    @Override
    public Response onHttpResultResponse(String bodyStr, Interceptor.Chain chain, Response response) {
        try {
            // Only non-empty bodies whose content type the framework recognises as JSON are
            // parsed. The response is returned unchanged in every case, so this hook only observes
            // it. Any parse or cast failure, including a body with no code field, is caught and
            // printed.
            if (!TextUtils.isEmpty(bodyStr)
                    && RequestInterceptor.isJson(response.body().contentType())) {
                //转化json
                JSONObject object = new JSONObject(bodyStr);
                handleLoginError(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    private void handleLoginError(JSONObject object) throws JSONException {
        // get returns the raw JSON value, so the cast succeeds only when code is an integer in the
        // body; any other type throws and is caught by the caller's catch.
        int code = (int) object.get("code");
        if (1010 == code) {
            //token失效
            LoginBean.setLoginBean(context, null);
            // 获取登录页面
            LoginActivity loginActivity = (LoginActivity) com.jess.arms.integration.AppManager.getAppManager().findActivity(LoginActivity.class);
            // 获取当前页面
            Activity currentActivity = com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity();
            // 获取全部页面
            List<Activity> list = com.jess.arms.integration.AppManager.getAppManager().getActivityList();
            // 登录页面为空，并且当前页面不为首页，则需重新登录
            if (loginActivity == null && !(currentActivity instanceof MainActivity)) {
                // If the activity stack is non-empty, the current page is replaced by the login
                // page unless it is the splash or URL-selection page. If the stack is empty, login
                // is started with true instead of false.
                if (list != null && list.size() > 0) {
                    // 不为启动页、选择地址页时，跳转登录页并关闭当前页面
                    if (!(currentActivity instanceof SplashActivity) && !(currentActivity instanceof SelectUrlActivity)) {
                        LoginActivity.start(currentActivity, false);
                        currentActivity.finish();
                    }
                } else {
                    LoginActivity.start(currentActivity, true);
                }
            }
        }
    }
}
