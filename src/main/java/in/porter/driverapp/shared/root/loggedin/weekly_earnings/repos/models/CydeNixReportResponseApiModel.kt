/*
 * Decodes a response that holds a list of weekly reports under weekly_earning_reports, plus an
 * offset_week string that may be null.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CydeNixReportResponseApiModel(
    @SerialName("weekly_earning_reports")
    val cydeNixReports: List<CydeNixReportApiModel>,
    @SerialName("offset_week")
    val offsetWeek: String?,
)
