package app.alrarex.container

import My.BackClickHandler
import screenparams.FlowParams

/**
 * What the opener of the earnings container hands it: the back listener and the flow params.
 */
data class ContainerDependency(
    val listener: BackClickHandler,
    val params: FlowParams,
)
