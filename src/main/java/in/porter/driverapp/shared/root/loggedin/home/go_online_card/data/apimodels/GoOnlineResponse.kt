/*
 * Response to a go-online request, decoded with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.data.apimodels

import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only app_config_details must be present; a missing call-record permission message decodes as
 * null and a missing vehicle_id as 0.
 */
@Serializable
data class GoOnlineResponse(
  @SerialName("app_config_details") val appConfigDetails: AppConfigDetails,
  @SerialName("request_call_record_permission") val requestCallRecordPermissionMsg: String? = null,
  @SerialName("vehicle_id") val vehicleId: Int = 0
)
