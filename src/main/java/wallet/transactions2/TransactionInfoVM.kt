/*
 * Pairs an optional status badge with optional know-more text for one transaction.
 */
package wallet.transactions2

data class TransactionInfoVM(
    val transactionInfoStatus : TransactionStatusInfo?,
    val knowMoreSuffix : String?
)
