package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.webkit.WebView;

/**
 * Told of an in-app's or card's web view: onPageStarted once its page is up (the SDK script is
 * run then), onPageFinished when it could not be shown (its callers drop the view).
 */
public interface WebViewListener {
    void onPageStarted(WebView webView);

    void onPageFinished(WebView webView);
}
