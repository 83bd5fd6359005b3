package com.ixtelin.androidsdk.plugins.realtimeui.html.webview;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view of an in-app's html, with scripts (the web SDK's, run into it) and storage on.
 */
public class IxtelinWebView extends WebView {

    public IxtelinWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
