/*
 * Turns wallet transaction state into the list view model. map converts each Transaction into a
 * TransactionVM and copies hasFetchedAll. For each transaction, the amount is styled as currency,
 * the time is labelled relative to today, and an info block with know-more text is chosen from its
 * status. All user-facing words come from the injected strings.
 */
package wallet.transactions2

import app.mvi.StringScreen
import app.tds.deduction.Transaction
import app.util6.asStyledCurrency
import app.util6.dateWithOnlyTime
import app.util6.dateWithoutDay
import app.util6.style
import fenlelix.isCurrentDate
import fenlelix.isPreviousDate
import app.wallet.transactions.WalletTransactionsState
import com.soywiz.klock.DateTimeTz
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.view.WalletTransactionStrings
import wallet.transactions.WalletTransactionsParams
import ui.assets.IconAsset

class WalletTransactionsMapper(private val strings: WalletTransactionStrings) :
    StringScreen<WalletTransactionsParams, WalletTransactionsState, WalletTransactionsVM>() {

    /**
     * Today and yesterday get a word label followed by only the time. Any other date gets no label
     * and uses the dateWithoutDay style. The today check runs first.
     */
    private fun DateTimeTz.formatTransactionTime(): String = when {
        isCurrentDate() -> "${strings.today} ${style(dateWithOnlyTime)}"
        isPreviousDate() -> "${strings.yesterday} ${style(dateWithOnlyTime)}"
        else -> style(dateWithoutDay)
    }

    private fun failedTransactionInfo() : TransactionInfoVM {
        val failed = TransactionStatusInfo(IconAsset.FailedTransaction, strings.failed)
        // Know-more suffixes are lowercased, so the casing of the string resource does not carry
        // into the displayed text.
        val knowMore = strings.aboutFailedTransaction.lowercase()
        return TransactionInfoVM(
            failed, knowMore
        )
    }
    private fun heldTransactionInfo():TransactionInfoVM {
        val held = TransactionStatusInfo(IconAsset.HeldTransaction, strings.held)
        val knowMore = strings.aboutHeldTransaction.lowercase()
        return TransactionInfoVM(
            held, knowMore
        )
    }
    /**
     * Cancellation penalties show no status badge, only know-more text.
     */
    private fun cancellationPenaltyInfo() : TransactionInfoVM {
        val knowMore = strings.aboutCancellationPenaltyTransaction.lowercase()
        return TransactionInfoVM(
            null, knowMore
        )
    }
    private fun pendingTransactionInfo() : TransactionInfoVM{
        val pending = TransactionStatusInfo(IconAsset.PendingTransaction, strings.pending)
        val knowMore = strings.aboutPendingTransaction.lowercase()
        return TransactionInfoVM(
            pending,knowMore
        )
    }

    /**
     * This is an exhaustive when over status with no else branch, so adding a new status value
     * forces a choice here. A completed transaction gets info only if it is a cancellation
     * penalty. Any other completed transaction returns null and shows no info block.
     */
    private fun Transaction.transactionInfoFor():TransactionInfoVM? = when(status) {
        Transaction.TransactionStatus.PENDING -> pendingTransactionInfo()
        Transaction.TransactionStatus.FAILED -> failedTransactionInfo()
        Transaction.TransactionStatus.HELD -> heldTransactionInfo()
        Transaction.TransactionStatus.COMPLETED -> when(this) {
            is Transaction.CancellationPenaltyTransaction -> cancellationPenaltyInfo()
            else -> null
        }
    }

    private fun Transaction.toTransactionVM(): TransactionVM {
        val amount = amount.asStyledCurrency()
        val time = time.formatTransactionTime()
        val transactionInfo = transactionInfoFor()
        return   TransactionVM(
            id = uuid,
            title = title,
            subtitle = subtitle,
            amount = amount,
            transactionTime = time,
            transactionInfo = transactionInfo
        )
    }

    /**
     * Transactions keep the order they have in state, and an empty state list gives an empty row
     * list.
     */
    override fun map(
        params: WalletTransactionsParams,
        state: WalletTransactionsState
    ): WalletTransactionsVM = WalletTransactionsVM(state.transactions.map { it.toTransactionVM() }, hasFetchedAll = state.hasFetchedAll)

}
