/*
 * Deserializable record for one day: the JSON key entitlement_date becomes date, kept as a raw
 * string, beside a Summary and its WorkUnit list.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailySummary(
    @SerialName("entitlement_date")
    val date: String,
    val summary: Summary,
    @SerialName("work_units")
    val workUnits: List<WorkUnit>
)
