package com.ixtelin.androidsdk.plugins.realtimeui.html.webview;

import android.content.Context;
import android.webkit.WebView;

import com.ixtelin.androidsdk.plugins.realtimeui.WebConsoleBridge;

/**
 * The web view of an in-app's html: scripts and storage on, the page's console messages to the
 * SDK's log (WebConsoleBridge, as "console").
 */
public class IxtelinWebView extends WebView {

    public IxtelinWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new WebConsoleBridge(), "console");
    }
}
