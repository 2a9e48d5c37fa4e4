/*
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb): a plain android.webkit.WebViewClient
 * that the app subclasses.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
