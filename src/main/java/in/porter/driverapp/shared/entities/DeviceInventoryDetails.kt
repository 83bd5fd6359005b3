/*
 * Serializable device record of id, model and integer network type under snake_case JSON keys; its
 * private fields cannot be read by other code.
 */
package `in`.porter.driverapp.shared.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceInventoryDetails(

    @SerialName(value = "device_id")
    private val deviceId: String,

    @SerialName(value = "model")
    private val model: String,

    @SerialName(value = "network_type")
    private val networkType: Int
)
