/*
 * Holds one connectivity snapshot, and toMP converts it into ConnectivityDetails, turning an empty
 * network type into null and converting the capability state as well.
 */
package app.connectivity2

import com.annimon.stream.Optional
import `in`.porter.driverapp.shared.schedulers.heartbeat.ConnectivityDetails

class ConnectivityStatus(
    val isConnectivityManagerPresent: Boolean,
    val isNetworkInfoPresent: Boolean,
    val isConnected: Boolean,
    val networkType: Optional<String>,
    val networkCapabilityDetails: NetworkCapabilityState
) {
    fun toMP(): ConnectivityDetails {
        return ConnectivityDetails(
            isConnectivityManagerPresent,
            isNetworkInfoPresent,
            isConnected,
            networkType.orElse(null),
            networkCapabilityDetails.toMP()
        )
    }
}
