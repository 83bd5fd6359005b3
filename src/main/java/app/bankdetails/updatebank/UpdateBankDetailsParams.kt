/*
 * Carries whether the screen edits existing bank details and which flow it belongs to, and passes
 * the flow name up to ParentFlowHolder.
 */
package app.bankdetails.updatebank

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class UpdateBankDetailsParams(
    val isEditRequest: Boolean,
    private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName) {
    /**
     * Equality and hashing both use the two fields, so params with the same flag and flow name act
     * as the same key. For example, true hashes to 1231, and the result is 31 times 1231 plus the
     * flow name's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateBankDetailsParams) return false

        if (isEditRequest != other.isEditRequest) return false
        if (flowName != other.flowName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isEditRequest.hashCode()
        result = 31 * result + flowName.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateBankDetailsParams(isEditRequest=$isEditRequest, flowName=$flowName)"
    }
}
