/*
 * Builds the starting state of a transaction status screen from TransactionStatusParams. mapStatus
 * turns the params' status kind into TransactionStatus's own code, and initState pairs that code
 * with the params amount formatted for display.
 */
package transaction.status

import app.mvi.StateStore
import app.paymentcontainer.status.TransactionStatusParams
import app.transaction.TransactionStatus
import kotlinx.coroutines.CoroutineDispatcher
import money.display.toDisplayAmount

class TransactionStatusStore(
    stateDispatcher: CoroutineDispatcher,
    private val params: TransactionStatusParams,
) : StateStore<TransactionStatusState>(stateDispatcher) {
    /**
     * A when with no else branch compiles only while it covers every kind, so a new kind needs a
     * case here.
     */
    private fun mapStatus(paramsStatus: TransactionStatusParams.TransactionStatusKind): TransactionStatus.TransactionStatusCode {
        return when (paramsStatus) {
            TransactionStatusParams.TransactionStatusKind.COMPLETED -> TransactionStatus.TransactionStatusCode.COMPLETED
            TransactionStatusParams.TransactionStatusKind.PENDING -> TransactionStatus.TransactionStatusCode.PENDING
            TransactionStatusParams.TransactionStatusKind.FAILED -> TransactionStatus.TransactionStatusCode.FAILED
        }
    }

    /**
     * Each read builds a fresh state object. The amount is converted to Double before formatting
     * and always gets the same hard-coded currency symbol.
     */
    override val initState: TransactionStatusState
        get() =
            TransactionStatusState(
                transactionStatus =
                    TransactionStatus(
                        status = mapStatus(params.status),
                        amount = params.amount.toDouble().toDisplayAmount(currencySymbol = "\u20b9"),
                    ),
            )
}
