/*
 * Serializable connectivity snapshot encoded under snake_case keys. signalStrength is private, but
 * as a constructor property it is still encoded.
 */
package `in`.porter.driverapp.shared.schedulers.heartbeat

import app.flow.SignalStrength
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCapabilityDetails(
    @SerialName("wifi_connected")
    val isWifiConnected: Boolean,
    @SerialName("cellular_connected")
    val isCellularConnected: Boolean,
    @SerialName("signal_strength")
    private val signalStrength: SignalStrength
)
