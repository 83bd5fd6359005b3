package `in`.porter.driverapp.shared.schedulers.heartbeat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The snake_case SerialNames are the JSON keys, so renaming a property leaves the wire format
 * unchanged. networkType is the only nullable field.
 */
@Serializable
data class ConnectivityDetails(
    @SerialName("connectivity_manager_present")
    val isConnectivityManagerPresent: Boolean,
    @SerialName("network_info_present")
    val isNetworkInfoPresent: Boolean,
    @SerialName("is_connected")
    val isConnected: Boolean,
    @SerialName("network_type")
    val networkType: String?,
    @SerialName("network_capability_details")
    val networkCapabilityDetails: NetworkCapabilityDetails
)
