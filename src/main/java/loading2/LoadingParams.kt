/*
 * Holds the loading screen's input: a message stream, optional colors, and the flow name passed to
 * ParentFlowHolder.
 */
package loading2

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import color.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

data class LoadingParams(
    val loadingMessages: Flow<String>?,
    val loadingMessageColor: Color? = null,
    val backgroundColor: Color? = null,
    private val flowName: FlowName
) : ParentFlowHolder(flowName) {

    /**
     * Wraps the one message in a flow that emits it once and then completes, and leaves both
     * colors null.
     */
    constructor(message: String, flowName: FlowName) : this(
        loadingMessages = flow { emit(message) },
        loadingMessageColor = null,
        backgroundColor = null,
        flowName = flowName
    )
}
