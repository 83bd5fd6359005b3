/*
 * Snapshot of the month picker: the chosen month label, the available labels, the latest response
 * or null, and the call status.
 */
package app.garvolor

import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse

data class BrivaLinState(
    val selectedMonth: String,
    val months: List<String>,
    val earningResponse: GarvoLorResponse?,
    val apiState: ApiState
)
