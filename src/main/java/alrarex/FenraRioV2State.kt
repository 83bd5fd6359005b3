/*
 * Immutable snapshot held by FenraRioStore; earningResponse stays null until applyResponse stores
 * one, and every change goes through copy.
 */
package alrarex

import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse

data class FenraRioV2State(
    val currentSelectedDate: String,
    val weeksCurrentDate: String,
    val shouldUpdateDayData: Boolean,
    val earningResponse: GarvoLorResponse?,
    val apiState: ApiState
)
