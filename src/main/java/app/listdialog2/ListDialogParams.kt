/*
 * Holds the dialog items and close label, and hands the flow name to ParentFlowHolder.
 */
package app.listdialog2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class ListDialogParams(
    val items: List<Item>,
    val closeCTA: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
