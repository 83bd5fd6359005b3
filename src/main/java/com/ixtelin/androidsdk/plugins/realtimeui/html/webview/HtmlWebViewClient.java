package com.ixtelin.androidsdk.plugins.realtimeui.html.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.plugins.realtimeui.events.NudgeEventLogger;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewListener;

/**
 * The client of an in-app's web view: tells its listener once the page is up (onPageStarted) or
 * could not be loaded (onPageFinished, logged as not shown, its popup dismissed).
 */
public class HtmlWebViewClient extends WebViewClient {

    private final WebViewListener listener;
    private final NudgeEventLogger logger;
    private PopupWindow popup;
    private boolean failed;

    public HtmlWebViewClient(WebViewListener listener, NudgeEventLogger logger) {
        this.listener = listener;
        this.logger = logger;
    }

    public void setPopup(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!failed)
            listener.onPageStarted(view);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (!request.isForMainFrame() || failed)
            return;
        failed = true;
        if (logger != null)
            logger.logNotShown("Page not loaded: " + error.getDescription());
        if (popup != null)
            popup.dismiss();
        listener.onPageFinished(view);
    }
}
