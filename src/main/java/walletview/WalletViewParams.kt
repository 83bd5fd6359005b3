package walletview

import app.data.AppUser
import app.flow.FlowName
import app.loan.eligibility.LoanEligibilityState
import app.mvi.ParentFlowHolder
import app.tds.deduction.Wallet

/**
 * The wallet view opens on the wallet and loan offer that the container loaded.
 */
data class WalletViewParams(
    val appUser: AppUser,
    val loanOffer: LoanEligibilityState,
    val wallet: Wallet,
    val source: String,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
