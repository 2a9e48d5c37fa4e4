/*
 * Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb): adds Java objects to the page's
 * JavaScript (WebView.addJavascriptInterface; AgentWeb turns JavaScript on).
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class JsInterfaceHolder {

    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    /** The object's @JavascriptInterface methods become window.name.method(...) in the page. */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
