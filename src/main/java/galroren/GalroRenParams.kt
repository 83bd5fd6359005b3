/*
 * Inputs for the upload screen: the bank document type, an optional EvmeLioImage, and the flow
 * name passed to ParentFlowHolder.
 */
package galroren

import app.flow.FlowName
import app.elridor.instructions.EvmeLioImage
import app.mvi.ParentFlowHolder
import bankdetails.BankDocumentType

data class GalroRenParams(
    val documentType: BankDocumentType,
    val evmeLioImage: EvmeLioImage? = null,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
