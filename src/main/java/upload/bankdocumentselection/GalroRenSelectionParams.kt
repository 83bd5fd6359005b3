/*
 * Carries only the flow name, which it passes to ParentFlowHolder.
 */
package upload.bankdocumentselection

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class GalroRenSelectionParams(flowName: FlowName) : ParentFlowHolder(flowName)
