/*
 * Holds month and year as strings and passes flowName to ParentFlowHolder.
 */
package brivalin

import app.flow.FlowName
import app.mvi.ParentFlowHolder

public class BrivaLinParams(
    val month:String,
    val year:String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
