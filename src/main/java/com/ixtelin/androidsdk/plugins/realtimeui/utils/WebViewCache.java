package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.webkit.WebView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.realtimeui.EmbedCardModel;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Web views loaded ahead of their show for the cards and in-apps whose config enables the cache,
 * kept under the nudge's id. Called on the main thread.
 */
public final class WebViewCache {

    private static final ConcurrentHashMap<String, WebView> views = new ConcurrentHashMap<>();

    private WebViewCache() {
    }

    /**
     * A card: its payload's url.
     */
    public static void preloadView(EmbedCardModel config) {
        String url = config.getPayload() != null ? config.getPayload().optString("url") : "";
        if (config.getId() == null || url.isEmpty())
            return;
        WebView webView = new WebView(SDKController.getInstance().getContext());
        webView.loadUrl(url);
        views.put(config.getId(), webView);
    }

    /**
     * An in-app: its html.
     */
    public static void preloadViewFor(InAppConfig config) {
        if (config.getId() == null || config.getHtml().isEmpty())
            return;
        WebView webView = new WebView(SDKController.getInstance().getContext());
        webView.loadDataWithBaseURL(null, config.getHtml(), "text/html", "utf-8", null);
        views.put(config.getId(), webView);
    }
}
