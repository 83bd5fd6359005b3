/*
 * Holds one TransactionStatus, the state type of TransactionStatusStore.
 */
package transaction.status

import app.transaction.TransactionStatus

data class TransactionStatusState(
    val transactionStatus: TransactionStatus,
)
