/*
 * Transaction detail rows; any row may be null when its data is missing.
 */
package payment.termination

data class TransactionDetailsVM(
    val amount: TransactionDetailItemVM?,
    val dateAndTime: TransactionDetailItemVM?,
    val transactionId: TransactionDetailItemVM?
)
