/*
 * Holds the user, loan eligibility state and flow name, and passes flowName to ParentFlowHolder.
 */
package app.loancard2

import app.data.AppUser
import app.flow.FlowName
import app.loan.eligibility.LoanEligibilityState
import app.mvi.ParentFlowHolder

data class LoanCardParams(
    val appUser: AppUser,
    val loanOffer: LoanEligibilityState,
    val flowName: FlowName
    ) : ParentFlowHolder(flowName)
