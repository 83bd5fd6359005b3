package garvotra

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * What the training classroom container is opened with: the module to load and the flow it was opened from.
 */
class GarvoTraContainerParams(
    val torbeTorId: String,
    val callingFlow: FlowName,
) : ParentFlowHolder(callingFlow)
