/*
 * Remote-config settings decoded with kotlinx.serialization from snake_case keys; a missing key
 * gives an empty mobile_ending_with list and 10 minutes per km.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LastCancelledOrderLocationConfig(
    @SerialName("mobile_ending_with")
    val mobileEndingWith: List<String> = listOf(),

    @SerialName("minutes_per_km")
    val minutesPerKm: Int = 10
)
