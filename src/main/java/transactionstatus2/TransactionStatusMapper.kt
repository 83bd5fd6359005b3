/*
 * Turns a recharge transaction status into button labels, a title and a subtitle for the status
 * screen. Each private helper branches on the same three status codes. The status code comes from
 * the recharge state, while params only supply an optional failure message. Each when is used as a
 * value and lists every code without an else, so a new code must be handled in every helper before
 * it compiles.
 */
package transactionstatus2

import app.paymentcontainer.status.TransactionStatusParams
import app.transaction.TransactionStatus.TransactionStatusCode
import app.transaction.TransactionStatus.TransactionStatusCode.COMPLETED
import app.transaction.TransactionStatus.TransactionStatusCode.FAILED
import app.transaction.TransactionStatus.TransactionStatusCode.PENDING
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusStrings
import transaction.status.TransactionStatusState as RechargeStatusState

class TransactionStatusMapper(
    private val strings: TransactionStatusStrings
) : StringScreen<TransactionStatusParams, RechargeStatusState, TransactionStatusState>() {

    /**
     * FAILED puts try again in the primary button, the slot that COMPLETED uses for okay.
     */
    private fun okayLabel(status: TransactionStatusCode): String? {
        return when (status) {
            COMPLETED -> strings.okay
            PENDING -> null // has no okay button in pending state
            FAILED -> strings.tryAgain
        }
    }

    /**
     * A secondary button appears only when the recharge did not complete.
     */
    private fun doItLaterLabel(status: TransactionStatusCode): String? {
        return when (status) {
            COMPLETED -> null
            PENDING -> strings.doItLater
            FAILED -> strings.doItLater
        }
    }

    /**
     * Only FAILED gets a subtitle, and the params message takes priority; for example, FAILED with
     * a null message gives rechargeFailedDesc.
     */
    private fun failureMessage(status: TransactionStatusCode, message: String?): String? {
        return when (status) {
            COMPLETED -> null
            PENDING -> null
            FAILED -> message ?: strings.rechargeFailedDesc
        }
    }

    private fun rechargeStatusText(status: TransactionStatusCode): String {
        return when (status) {
            COMPLETED -> strings.rechargeSuccessful
            PENDING -> strings.rechargePending
            FAILED -> strings.rechargeFailed
        }
    }

    /**
     * Icon and status both take the code's name, so they always hold the same text.
     */
    override fun map(params: TransactionStatusParams, state: RechargeStatusState): TransactionStatusState {
        val transactionStatus = state.transactionStatus
        return TransactionStatusState(
            icon = transactionStatus.status.name,
            primaryBtnText = okayLabel(transactionStatus.status),
            secondaryBtnText = doItLaterLabel(transactionStatus.status),
            amount = transactionStatus.amount,
            title = rechargeStatusText(transactionStatus.status),
            subtitle = failureMessage(transactionStatus.status, params.message),
            status = transactionStatus.status.name
        )
    }
}
