/*
 * Holds the edit-request flag and passes flowName on to ParentFlowHolder.
 */
package bankdetails.update

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class UpdateBankDetailsContainerParams(val isEditRequest: Boolean, private val flowName: FlowName) :
    ParentFlowHolder(flowName)
