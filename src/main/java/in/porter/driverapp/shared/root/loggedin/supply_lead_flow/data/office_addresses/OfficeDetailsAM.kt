package `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.office_addresses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The onboarding office of a region: its address and opening hours.
 */
@Serializable
data class OfficeDetailsAM(
    @SerialName("office_info")
    val officeInfo: OfficeInfo,
) {
    @Serializable
    data class OfficeInfo(
        @SerialName("office_address")
        val officeAddress: String,
        @SerialName("office_start_time")
        val officeStartTime: String,
        @SerialName("office_end_time")
        val officeEndTime: String,
    )
}
