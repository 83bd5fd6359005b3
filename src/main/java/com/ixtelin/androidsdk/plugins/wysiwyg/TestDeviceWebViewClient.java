/*
 * Swaps the loading view for the page on load and turns the page's ixtelin navigations into
 * registration actions on the owning activity. Those navigations are acted on only while the
 * WebView's current page is HTTPS on the test-device host; otherwise they are consumed without
 * effect.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;

/**
 * Swaps the loader for the page once it loads and handles ixtelin-scheme navigations the page emits.
 */
class TestDeviceWebViewClient extends WebViewClient {

    final View loadingView;
    final WebView webView;
    final String volatileId;
    final ApxAddTestDeviceActivity activity;

    TestDeviceWebViewClient(final ApxAddTestDeviceActivity activity, final View loadingView, final WebView webView, final String volatileId) {
        this.activity = activity;
        this.loadingView = loadingView;
        this.webView = webView;
        this.volatileId = volatileId;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loadingView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final Uri uri = Uri.parse(url);
        // Only ixtelin URLs with a host are intercepted. Anything else returns false, and the
        // WebView loads it normally.
        if (uri != null && uri.getScheme() != null && uri.getHost() != null
                && uri.getScheme().equals("ixtelin")) {
            // From any other page the ixtelin navigation is still consumed, so only the
            // registration page can trigger close or added.
            if (!isTestDevicePage(view)) {
                return true;
            }
            String host = uri.getHost();
            if (host.equals("close")) {
                activity.finish();
            }

            // added persists the flag, marks the device as a test device, and starts the launcher.
            // It then enables screen state and streams, queues the device-id post when a volatile
            // id exists, and finally closes this activity.
            if (host.equals("added")) {
                SDKController.getInstance().putString("TestDeviceAdded", "true");
                SDKController.getInstance().setTestDevice(true);
                activity.returnToLauncher();
                WysiwygManager.getInstance().setScreenStateEnabled(true);
                WysiwygManager.getInstance().enableScreenState(true);
                WysiwygManager.getInstance().startStreams();
                if (volatileId != null) {
                    IxtelinSDK.addToProxyQueue(new DeviceIdPostRunnable(this));
                }
                activity.finish();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false when there is no WebView or no current URL; the scheme and host comparisons
     * ignore case.
     */
    private boolean isTestDevicePage(WebView view) {
        final String current = view != null ? view.getUrl() : null;
        if (current == null) {
            return false;
        }
        final Uri page = Uri.parse(current);
        return page != null
                && "https".equalsIgnoreCase(page.getScheme())
                && ApxAddTestDeviceActivity.TEST_DEVICE_HOST.equalsIgnoreCase(page.getHost());
    }
}
