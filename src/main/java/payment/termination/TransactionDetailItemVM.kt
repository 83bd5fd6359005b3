/*
 * One transaction detail row: a label and its display value.
 */
package payment.termination

data class TransactionDetailItemVM(
    val label: String,
    val value: String
)
