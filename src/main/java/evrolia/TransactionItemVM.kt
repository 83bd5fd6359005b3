/*
 * Formatted display fields for one ledger transaction row, plus its type.
 */
package evrolia

import app.ledger.TransactionType

data class TransactionItemVM(
    val title: String,
    val subTitle: String,
    val targetId: String,
    val amountTxt: String,
    val balanceTxt: String,
    val type: TransactionType
)
