/*
 * Holds an ObmeVex and an optional dryRun string, and hands the flow name to ParentFlowHolder.
 */
package app.midetia

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.ObmeVex

data class MideTiaParams(
    val obmeVex: ObmeVex,
    val dryRun: String?,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
