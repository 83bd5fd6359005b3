/*
 * Launch settings for the assistant; flowName is stored and also handed to ParentFlowHolder.
 */
package app.norrovik

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import obtevo.MicPermissionState

data class PorterObteVoParams(
    val clickId: String,
    val openListening: Boolean,
    val micPermissionState: MicPermissionState,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
