/*
 * Callbacks for wallet transaction screen events; WalletTransactionsAnalytics implements each one
 * to record tracking.
 */
package wallet.transactions

import app.tds.deduction.TDSStatus
import app.tds.deduction.Transaction

interface WalletTransactionsListener {

    fun footerReached()

    fun knowMoreClick(transaction: Transaction?)

    fun transactionItemClick(transaction: Transaction?)

    fun tdsEntryClicked(status: TDSStatus)
}
