/*
 * Deserializes three remote-config switches for the Alvotia SDK from snake_case keys. Any key
 * missing from the payload leaves its switch false.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlvotiaSdkConfig(
    @SerialName("enable_sdk") val enableSDK: Boolean = false,
    @SerialName("enable_risk_assessment") val enableRiskAssessment: Boolean = false,
    @SerialName("enable_device_blacklist_check") val enableDeviceBlacklistCheck: Boolean = false,
)
