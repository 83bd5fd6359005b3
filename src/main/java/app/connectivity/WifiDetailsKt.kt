/*
 * Builds WifiDetails from the BSSID of WifiManager's current connection or of a WifiInfo, and
 * returns null when the BSSID is null.
 */
package app.connectivity

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

internal fun WifiManager.getWifiDetails(): WifiDetails? =
    if (connectionInfo.bssid != null) WifiDetails(connectionInfo.bssid) else null

internal fun WifiInfo.getWifiDetails(): WifiDetails? =
    if (bssid != null) WifiDetails(bssid) else null
