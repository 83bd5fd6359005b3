/*
 * Scans a collection of WifiAccessPoint entries. The first two methods return the first entry for
 * which isPasspointNetwork is true, either as the entry itself or as a StringPair3 of its BSSID
 * and SSID. hasAppMatching reports whether any non-null SSID contains one of the keywords,
 * ignoring case. An empty collection yields null or false, and the collection's own iteration
 * order decides which entry counts as first.
 */
package com.alvotia.core;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class InstalledAppsUtils {
    public static WifiAccessPoint findSelected(Collection<WifiAccessPoint> installedApps) {
        WifiAccessPoint selected = null;
        for(WifiAccessPoint info: installedApps) {
            if(info.isPasspointNetwork()) {
                selected = info;
                break;
            }
        }
        return selected;
    }

    public static StringPair3 findSelectedInfo(Collection<WifiAccessPoint> installedApps) {
        StringPair3 selectedApp = null;
        for(WifiAccessPoint info: installedApps) {
            if(info.isPasspointNetwork()) {
                selectedApp = new StringPair3(info.getBssid(), info.getSsid());
                break;
            }
        }
        return selectedApp;
    }

    public static boolean hasAppMatching(Collection<WifiAccessPoint> installedApps, List<String> keywords) {
        for(WifiAccessPoint info: installedApps) {
            String appId = info.getSsid();
            if(appId != null && matchesKeyword(appId, keywords)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesKeyword(String appId, List<String> keywords) {
        for(String keyword: keywords) {
            // Both sides are lowercased with the default locale, so SSID "Cafe_Guest" matches
            // keyword "GUEST" because "cafe_guest" contains "guest". An empty keyword list returns
            // false.
            if(appId.toLowerCase(Locale.getDefault()).contains(keyword.toLowerCase(Locale.getDefault()))) {
                return true;
            }
        }
        return false;
    }
}
