/*
 * Gathers two device strings, the user agent and the Wi-Fi sleep policy setting, and returns them
 * together as a StringPair2 from getResult. The constructor stores the given Context in AppContext
 * and both lookups read it from there, so an instance must exist before getResult is called. Each
 * lookup turns its own failures into null, so one failing leaves the other intact.
 */
package com.alvotia.core;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class DeviceSettingsCollector implements ResultProvider2 {
    public static final String TAG = LogTags.forClass(DeviceSettingsCollector.class);

    private static final String HTTP_AGENT_KEY = "http.agent";

    public DeviceSettingsCollector(Context context) {
        AppContext.setContext(context);
    }

    /**
     * Joins the WebView user agent and the JVM's http.agent property with an underscore. It uses
     * the static WebSettings call when SdkUtils.isAlwaysEnabledA is true and otherwise creates a
     * WebView. Any exception yields null.
     */
    private String getUserAgent() {
        try {
            String agent = System.getProperty(HTTP_AGENT_KEY);
            if (SdkUtils.isAlwaysEnabledA()) {
                return WebSettings.getDefaultUserAgent(AppContext.getContext()) + "_" + agent;
            } else {
                WebView webView = new WebView(AppContext.getContext());
                String userAgent = webView.getSettings().getUserAgentString();
                return userAgent + "_" + agent;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stays null unless the isAlwaysEnabledA check passes and the device is below Android 11.
     * Exceptions are swallowed and also leave null.
     */
    private String getWifiSleepPolicy() {
        String wifiPolicy = null;
        try {
            if (SdkUtils.isAlwaysEnabledA() && !SdkUtils.isAndroid11OrLater()) {
                ContentResolver cr = AppContext.getContext().getContentResolver();
                wifiPolicy = Settings.Global.getString(cr, Settings.Global.WIFI_SLEEP_POLICY);
            }
        } catch (Exception ignored) {
        }

        return wifiPolicy;
    }

    @Override
    public StringPair2 getResult() {
        return new StringPair2(getUserAgent(), getWifiSleepPolicy());
    }
}
