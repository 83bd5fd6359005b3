/*
 * Carries a month string, a completed-trip count and daily summaries, and hands the flow name to
 * ParentFlowHolder.
 */
package app.garvolor.trips

import app.mvi.ParentFlowHolder
import app.shared.model.AppFlow
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.DailySummary

class GarvoLorTripsParams(
    val month: String,
    val completedTrips: Int,
    val trips: List<DailySummary>,
    private val flowName: AppFlow
) : ParentFlowHolder(flowName)
