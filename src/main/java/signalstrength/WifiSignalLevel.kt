/*
 * Returns the Wi-Fi signal level on a 0 to 4 scale, or -1 when no WifiInfo is found. Below Android
 * S it reads the manager's connection info and buckets its RSSI into five levels. From S on, it
 * takes the WifiInfo from the network's transport info and rescales the manager's own level.
 */
package signalstrength

import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import kotlin.math.roundToInt

public class WifiSignalLevel(private val wifiManager: WifiManager) {

    private fun levelFromRssi(wifiInfo: WifiInfo): Int =
        WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)

    /**
     * From S on, the manager's own level scale is used and then scaled to the range 0 to 4
     * relative to its max level.
     */
    private fun scaledLevel(wifiInfo: WifiInfo): Int {
        val maxLevel = wifiManager.getMaxSignalLevel().toDouble()
        val level = wifiManager.calculateSignalLevel(wifiInfo.rssi)
        // With a max level of 4 and level 3 this gives 3; with a max of 5 and level 3 it gives
        // 2.4, which rounds to 2.
        return (4.0 * level / maxLevel).roundToInt()
    }

    private fun connectionInfo(): WifiInfo? = wifiManager.connectionInfo

    private fun wifiInfoFromCapabilities(networkCapabilities: NetworkCapabilities?): WifiInfo? =
        networkCapabilities?.transportInfo as? WifiInfo

    public operator fun invoke(networkCapabilities: NetworkCapabilities?): Int =
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> connectionInfo()
            else -> wifiInfoFromCapabilities(networkCapabilities)
        }?.let { wifiInfo -> takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.S }?.levelFromRssi(wifiInfo) ?: scaledLevel(wifiInfo) }
            ?: -1


    public companion object {

    }
}
