package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The wallet transaction list's strings ("wallet_transaction"): the day headers, the status labels and
 * the texts that explain a pending, failed, held or penalty transaction.
 */
@Serializable
data class WalletTransactionStrings(
    val today: String,
    val yesterday: String,
    val pending: String,
    val failed: String,
    val held: String,
    val pendingTransactions: String,
    val failedTransactions: String,
    val heldTransactions: String,
    val aboutPendingTransaction: String,
    val aboutFailedTransaction: String,
    val aboutHeldTransaction: String,
    val aboutCancellationPenaltyTransaction: String
) : FormattedStrings
