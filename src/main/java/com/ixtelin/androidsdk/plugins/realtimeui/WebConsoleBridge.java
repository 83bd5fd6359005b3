/*
 * Lets page script log through the SDK Logger at debug, error or info level under the tag "d",
 * with each message prefixed by formatMessage.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.webkit.JavascriptInterface;

import com.ixtelin.androidsdk.core.utils.Logger;

public class WebConsoleBridge {
    private static String TAG = "d";

    @JavascriptInterface
    public void debug(String message) {
        Logger.debug(TAG, formatMessage(message));
    }

    @JavascriptInterface
    public void error(String message) {
        Logger.e(TAG, formatMessage(message), null);
    }

    @JavascriptInterface
    public void info(String message) {
        Logger.i(TAG, formatMessage(message));
    }

    /**
     * Plain concatenation, e.g. "loaded" becomes "Web: loaded" and null becomes "Web: null".
     */
    public static String formatMessage(String message) {
        return "Web: " + message;
    }
}
