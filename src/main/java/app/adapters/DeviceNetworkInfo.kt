/*
 * Reports the device's network state for NetworkInfo2 from Android system services and Java's
 * interface list. The two IP properties are getters, so each read queries the system again. The
 * two connectivity checks share one pattern: take the active network, read its capabilities, and
 * test one transport. Failures in the interface scan are logged through the companion
 * LoggerProvider.
 */
package app.adapters

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import devicecontrol.NetworkInfo2
import logger.android.LoggerProvider
import java.net.NetworkInterface
import java.util.Locale

/**
 * Implementation of [NetworkInfo2]. This class provides device network information.
 */
internal class DeviceNetworkInfo(private val context: Context) : NetworkInfo2 {
    /**
     * Scans every interface in enumeration order and gives the host address of the first address
     * that is site-local and not loopback, such as a 10.x or 192.168.x one.
     */
    override val cellularIPAddress: String?
        get() {
            return runCatching {
                val enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces()
                for (networkInterface in enumNetworkInterfaces) {
                    val enumInetAddress = networkInterface.inetAddresses
                    for (inetAddress in enumInetAddress) {
                        if (!inetAddress.isLoopbackAddress && inetAddress.isSiteLocalAddress) {
                            // runCatching is inline, so this return leaves the getter directly
                            // with the found address.
                            return inetAddress.hostAddress
                        }
                    }
                }
                // Reached only when no interface has a matching address; an exception thrown
                // during the scan is logged below and also yields null.
                null
            }.onFailure {
                logger.error(
                    it,
                    message = { "Failed to get cellular IP address" },
                    tag = "DeviceNetworkIPAddressImpl"
                )
            }.getOrNull()
        }

    override val wifiIPAddress: String?
        get() {
            val wm: WifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ipAddress: Int = wm.connectionInfo.ipAddress

            return String.format(
                Locale.ENGLISH,
                "%d.%d.%d.%d",
                ipAddress and 0xff,
                ipAddress shr 8 and 0xff,
                ipAddress shr 16 and 0xff,
                ipAddress shr 24 and 0xff
            )
        }

    override fun isDeviceConnectedToCellularNetwork(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // No active network, or no capabilities for it, counts as not connected.
        activeNetwork
            ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    override fun isDeviceConnectedToWifi(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // Same checks as the cellular method, testing the Wi-Fi transport instead.
        activeNetwork
            ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * Gives the class the logger used by the cellular address getter.
     */
    companion object : LoggerProvider
}
