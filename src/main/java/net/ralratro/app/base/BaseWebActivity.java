/*
 * Shows a web page in an embedded AgentWeb view, opened through startWebActivity or its new-task
 * variant with a URL and a page name passed as extras. initData builds the view with the two
 * clients defined here and exposes WebJsBridge to page script under the name android. The view
 * client catches links with the ddyh scheme, reads order price, number and time from their query,
 * opens the payment screen and closes this page. The chrome client shows page permission requests
 * in a dialog and copies page titles to the toolbar. Back presses step through web history first,
 * and pause, resume and destroy are passed on to analytics page tracking and to the web view.
 */
package net.ralratro.app.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import net.ralratro.app.R;
import net.ralratro.app.mvp.ui.activity.pay.PayActivity;
import net.ralratro.app.utils.Logger;

public class BaseWebActivity extends com.jess.arms.base.BaseActivity {

    @BindView(R.id.ll_web_container)
    LinearLayout mLLWebContainer;
    @BindView(R.id.close)
    TextView mTvClose;
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;

    /**
     * Intent extra keys used by both start methods and read back in initData.
     */
    public static final String URL_KEY = "url";
    public static final String PAGE_KEY = "page";
    private AgentWeb agentWeb;
    /**
     * Page name taken from the intent and used as the analytics page label on pause and resume; it
     * is null if the extra was not set.
     */
    private String pageName;
    /**
     * Makes the pre-KitKat reload in onPageFinished run at most once per activity; without it,
     * each reload would finish and trigger another reload.
     */
    private boolean legacyReloaded;

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mTvClose != null) {
                // The close button appears only when there is history to go back through; with no
                // history, the back button already closes the page.
                mTvClose.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
            }
            // 读取页面 localStorage 中的 kd_guid
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // From KitKat on, the page's kd_guid value in localStorage is read and only
                // logged; evaluateJavascript delivers it asynchronously as a JSON-encoded string.
                view.evaluateJavascript("window.localStorage.getItem('kd_guid');",
                        new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object o) {
                                Logger.debugTagged("onReceiveValue", "VALUE--->" + o);
                            }
                        });
            } else if (!legacyReloaded) {
                // The flag is set before reloading because the reload ends in another
                // onPageFinished call.
                legacyReloaded = true;
                view.loadUrl("");
                view.reload();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Catches ddyh requests that do not pass through shouldOverrideUrlLoading. WebView
            // calls this on a background thread, and returning null lets it continue with its own
            // handling.
            if (request != null
                    && request.getUrl() != null) {
                String url = request.getUrl().toString();
                if (url.startsWith("ddyh://")) {
                    // Encoded spaces are turned back into spaces before parsing, so a value
                    // written as a%20b is read as a b.
                    url = url.replace("%20", " ");
                    Log.e(BaseWebActivity.this.TAG, "shouldInterceptRequest: ddyh");
                    //在这里处理逻辑 parser url
                    double orderPrice = parseDoubleOrDefault(getQueryParam(url, "orderPrice"), 0.0);
                    String orderNum = getQueryParam(url, "orderNum");
                    String createTime = getQueryParam(url, "createTime");
                    PayActivity.startWithoutId(BaseWebActivity.this,
                            3, orderPrice, orderNum, createTime);
                    finish();
                    return null;
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Repeats the interception above for the URL-based callback. Returning true means this
            // client always handles navigation itself, loading any non-ddyh URL into the same
            // view.
            if (url.startsWith("ddyh://")) {
                url = url.replace("%20", " ");
                Log.e(BaseWebActivity.this.TAG, "shouldInterceptRequest: ddyh");
                //在这里处理逻辑 parser url
                double orderPrice = parseDoubleOrDefault(getQueryParam(url, "orderPrice"), 0.0);
                String orderNum = getQueryParam(url, "orderNum");
                String createTime = getQueryParam(url, "createTime");
                PayActivity.startWithoutId(BaseWebActivity.this,
                        3, orderPrice, orderNum, createTime);
                finish();
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    };

    public static String getQueryParam(String url,String key) {
        String queryStr = url.substring(url.indexOf("?") + 1);
        String middleStr = "";
        String[] paramArr = queryStr.split("&");
        for (String p : paramArr) {
            if (p.contains(key)){
                middleStr = p.replace(key + "=", "");
                break;
            }
        }
        return middleStr;
    }

    /**
     * Null or empty text gives defaultVal, and so does any text that Double.parseDouble rejects;
     * for example, 12.5 gives 12.5 and abc gives defaultVal.
     */
    public static double parseDoubleOrDefault(String numStr, double defaultVal) {
        if (TextUtils.isEmpty(numStr)){
            return defaultVal;
        } else {
            try {
                return Double.parseDouble(numStr);
            } catch (Exception e) {
                return defaultVal;
            }
        }
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // The dialog lists the origin and the requested resources. setCancelable(false) forces
            // an explicit OK or Cancel, and OK grants exactly the resources that were asked for.
            new AlertDialog.Builder(BaseWebActivity.this)
                    .setMessage(request.getOrigin() + "\n" + TextUtils.join("\n", request.getResources()))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.grant(request.getResources());
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.deny();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are ignored so the toolbar keeps its previous text.
            if (!TextUtils.isEmpty(title) && mTvTitle != null) {
                mTvTitle.setText(title);
            }
        }
    };

    public static void startWebActivity(Context context, String url, String page) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(PAGE_KEY, page);
        context.startActivity(intent);
    }

    public static void startWebActivityNewTask(Context context, String url, String page) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(PAGE_KEY, page);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this page, which is
        // how PushRouter opens it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_web;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.color_fff)
                .navigationBarColor(R.color.color_fff, 0.2f)
                .navigationBarDarkIcon(true, 0.2f).init();

        String url;
        Intent intent = getIntent();
        url = intent.getStringExtra(URL_KEY);
        pageName = intent.getStringExtra(PAGE_KEY);

        // Layout params of -1 by -1 make the web view match its container in both width and
        // height.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLLWebContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
        // Exposes the bridge to page script as window.android, so the page can call the bridge's
        // annotated methods.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new WebJsBridge(agentWeb, this));
    }

    @OnClick({R.id.close, R.id.toolbar_back_web})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.toolbar_back_web:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 按返回键页面后退
     */
    @Override
    public void onBackPressed() {
        // Goes back in web history when possible, and finishes the activity only when there is no
        // history or no web view. agentWeb must already have been set by initData.
        WebCreator webCreator = agentWeb.getWebCreator();
        if (webCreator != null) {
            WebView webView = webCreator.getWebView();
            if (webView != null && webView.canGoBack()) {
                agentWeb.back();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go to AgentWeb first so that it can handle back navigation; only keys it does
        // not handle reach the default handling.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // onPageEnd here pairs with onPageStart in onResume under the same pageName, so analytics
        // counts the time spent on this page.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            // The web view is torn down before the superclass destroy runs.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
