/*
 * Display-ready fields for one transaction row, with the amount as styled Html2 and optional
 * status info.
 */
package wallet.transactions2

import app.data.Html2

data class TransactionVM(
    val id : String,
    val title: String,
    val subtitle: String,
    val transactionTime: String,
    val amount: Html2,
    val transactionInfo : TransactionInfoVM?
)
