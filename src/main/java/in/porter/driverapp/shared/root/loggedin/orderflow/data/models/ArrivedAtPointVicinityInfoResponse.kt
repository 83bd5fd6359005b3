/*
 * Describes the server data on whether a driver may mark arrival near the pickup, drop or
 * mid-route waypoints, with per-point radii, warnings, button labels and waiting-time settings,
 * decoded by kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.driverapp.shared.root.base.renteria.data.WarningMessageResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArrivedAtPointVicinityInfoResponse(
    @SerialName("isMarkArrivedEnabled")
    val isMarkArrivedEnabled: Boolean,
    val vicinityPickupRadius: Int? = null,
    val vicinityDropRadius: Int? = null,
    @SerialName("vicinityWaypointRadius")
    val vicinityMidWaypointRadius: Int? = null,
    val bufferSeconds: Long? = null,
    val vicinityPickupWarning: WarningMessageResponse? = null,
    val vicinityDropWarning: WarningMessageResponse? = null,
    @SerialName("vicinityWaypointWarning")
    val vicinityMidWaypointWarning: WarningMessageResponse? = null,
    val startTripButtonLabel: String? = null,
    val endTripButtonLabel: String? = null,
    @SerialName("pickupVicinityVisibilityInfo")
    val pickupWaitingTimeDisplayCardInfo: WaitingTimeDisplayCardInfo? = null,
    @SerialName("dropVicinityVisibilityInfo")
    val dropWaitingTimeDisplayCardInfo: WaitingTimeDisplayCardInfo? = null,
    val waitingTimeAppConfigs: WaitingTimeAppConfigs? = null,
    @SerialName("freeWaitingTime")
    val freeWaitingTimeSeconds: Int? = null,
    val waitingRatePerMin: Float? = null
)
