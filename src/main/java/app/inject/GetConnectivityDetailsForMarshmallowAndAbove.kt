/*
 * Builds a ConnectivityStatus from the capabilities of the active network. invoke asks the manager
 * for those capabilities; if there are none, it reports the manager as present but disconnected.
 * Otherwise fromNetworkCapabilities derives the wifi and cellular flags, maps them to a
 * NetworkType for the signal-level lookup, and wraps the results in a NetworkCapabilityState. On
 * both paths isNetworkInfoPresent is false and networkType is empty.
 */
package app.inject

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.annimon.stream.Optional
import app.connectivity2.ConnectivityStatus
import app.connectivity2.NetworkCapabilityState
import app.connectivity2.NoNetworkCapability
import app.flow.NetworkType
import signalstrength.SignalLevel

internal class GetConnectivityDetailsForMarshmallowAndAbove(
    private val getSignalLevel: SignalLevel,
) {
    suspend operator fun invoke(connectivityManager: ConnectivityManager): ConnectivityStatus {
        val network = connectivityManager.activeNetwork
        return when (val networkCapabilities = connectivityManager.getNetworkCapabilities(network)) {
            // The platform returns null capabilities for a network it does not know, so this
            // branch covers having no usable active network.
            null -> defaultDetailsWithoutNetwork()
            else -> fromNetworkCapabilities(networkCapabilities)
        }
    }

    private suspend fun fromNetworkCapabilities(networkCapabilities: NetworkCapabilities): ConnectivityStatus {
        val isWifiConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val isCellularNetworkConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        // Only the wifi and cellular transports count as connected. A network with neither, such
        // as ethernet alone, gives isConnected = false even though it has capabilities.
        val isInternetConnected = isWifiConnected or isCellularNetworkConnected
        return ConnectivityStatus(
            isConnectivityManagerPresent = true,
            isNetworkInfoPresent = false,
            isConnected = isInternetConnected,
            networkType = Optional.empty(),
            networkCapabilityDetails = NetworkCapabilityState(
                isWifiConnected = isWifiConnected,
                isCellularConnected = isCellularNetworkConnected,
                signalStrength = getSignalLevel(
                    networkMode = toNetworkType(
                        isWifiConnected = isWifiConnected,
                        isCellularNetworkConnected = isCellularNetworkConnected,
                    ),
                    networkCapabilities = networkCapabilities,
                ),
            ),
        )
    }

    private fun toNetworkType(
        isWifiConnected: Boolean,
        isCellularNetworkConnected: Boolean,
    ): NetworkType {
        // Wifi is checked first, so a network with both transports maps to Wifi. For example,
        // (true, true) gives Wifi, and None comes only from (false, false).
        return when {
            isWifiConnected -> NetworkType.Wifi
            isCellularNetworkConnected -> NetworkType.Cellular
            else -> NetworkType.None
        }
    }

    /**
     * Unlike the outer default in GetConnectivityDetails, this one marks the manager as present,
     * because the manager was obtained and only the capabilities were missing.
     */
    private fun defaultDetailsWithoutNetwork(): ConnectivityStatus = ConnectivityStatus(
        isConnectivityManagerPresent = true,
        isNetworkInfoPresent = false,
        isConnected = false,
        networkType = Optional.empty(),
        networkCapabilityDetails = NoNetworkCapability,
    )
}
