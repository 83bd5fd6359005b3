/*
 * Pairs a transaction's completed, pending or failed status with its display amount.
 */
package app.transaction

import money.display.DisplayAmount

data class TransactionStatus(
    val status: TransactionStatusCode,
    val amount: DisplayAmount
) {
    enum class TransactionStatusCode {
        COMPLETED, PENDING, FAILED
    }
}
