/*
 * Holds Wi-Fi, cellular and signal-strength values; toMP copies them into NetworkCapabilityDetails
 * and toString formats them for logs.
 */
package app.connectivity2

import app.flow.SignalStrength
import `in`.porter.driverapp.shared.schedulers.heartbeat.NetworkCapabilityDetails

/**
 * Open so that fixed states such as NoNetworkCapability can extend it.
 */
open class NetworkCapabilityState(
    private val isWifiConnected: Boolean,
    private val isCellularConnected: Boolean,
    private val signalStrength: SignalStrength
) {

    fun toMP(): NetworkCapabilityDetails {
        return NetworkCapabilityDetails(isWifiConnected, isCellularConnected, signalStrength)
    }

    override fun toString(): String {
        return "isWifiConnected=$isWifiConnected, isCellularConnected=$isCellularConnected, " +
            "signalStrength=$signalStrength"
    }
}
