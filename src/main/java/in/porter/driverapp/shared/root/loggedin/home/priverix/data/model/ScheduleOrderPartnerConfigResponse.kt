/*
 * Decodes the schedule-order partner config, with an AppUIConfig nested under app_ui_config.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isSoTrayEnabled is nullable, so an explicit JSON null can decode to null instead of false.
 */
@Serializable
data class ScheduleOrderPartnerConfigResponse (
    @SerialName("isSoTrayEnabled") val isSoTrayEnabled : Boolean? = false,
    @SerialName("fetch_incentive_detail") val isFetchIncentiveDetailEnabled : Boolean = false,
    @SerialName("app_ui_config") val appUIConfig: AppUIConfig = AppUIConfig(),
    )
