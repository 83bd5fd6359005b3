/*
 * Holds the monthly incentive figures and daily summaries for GalnoRio, and passes its flow name
 * to ParentFlowHolder.
 */
package galnorio

import app.mvi.ParentFlowHolder
import app.shared.model.AppFlow
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.DailySummary

data class GalnoRioParams(
    val month: String,
    val totalIncentive: Float,
    val loginIncentive: Float,
    val tripIncentive: Float,
    val incentives: List<DailySummary>,
    val flowName: AppFlow
) : ParentFlowHolder(flowName)
