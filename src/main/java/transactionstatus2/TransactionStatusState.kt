/*
 * View data for the status screen; button texts and subtitle are null when the mapper gives that
 * status none.
 */
package transactionstatus2

import money.display.DisplayAmount

data class TransactionStatusState(
    val icon: String,
    val primaryBtnText: String?,
    val secondaryBtnText: String?,
    val amount: DisplayAmount,
    val title: String,
    val subtitle: String?,
    val status: String
)
