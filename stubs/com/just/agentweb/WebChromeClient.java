/*
 * Stand-in for AgentWeb's WebChromeClient (com.just.agentweb): an android.webkit.WebChromeClient
 * that the app subclasses; it moves AgentWeb's default progress indicator and hides it when the
 * page has loaded.
 */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** Set by AgentWeb when the default indicator is used. */
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
