package ownerdetails.wiring

import app.elridor.instructions.EvmeLio
import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * The owner being onboarded and the documents the server asks of them.
 */
data class OwnerDetailsParams(
    val ownerId: String,
    val onboardingDocuments: List<EvmeLio>,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
