/*
 * Turns wallet transaction screen interactions into analytics through two channels: direct
 * AnalyticsTracker calls and the recordEvent inherited from EventTracker. A click on a transaction
 * or on its know-more link first sends a button press, then, when a transaction is given, a named
 * event carrying its time, amount and type label. The know-more click also sends a ClickEvent with
 * the transaction id and failure reason. Footer scrolls and TDS entry clicks are recorded on their
 * own, the latter with the PAN status mapped to a log string.
 */
package wallet.transactions

import analytics.events.GestureEvent.ClickEvent
import analytics.events2.AnalyticsEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.tds.deduction.TDSStatus
import app.tds.deduction.Transaction
import tds.analytics.TdsStatusLogMapper

class WalletTransactionsAnalytics constructor(
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2
) : WalletTransactionsListener, EventTracker(eventRecorder) {

    override fun knowMoreClick(transaction: Transaction?) {
        analytics.recordButtonPress("wallet_transaction_info_click", "WalletV3")
        // With a null transaction this block is skipped, so only the button press and the
        // ClickEvent below are sent.
        transaction?.apply {
            recordTransaction(
                eventName = "know_more_clicked",
                transactionTime = time.toString(),
                transactionAmount = amount.toString(),
                transactionType = getTransactionTypeName(this)
            )
        }
        val whichClick = AnalyticsEvent.KnowMoreInfoClicked
        // Both values are null when no transaction was passed, and the ClickEvent is still
        // recorded.
        val properties: Map<String, String?> = mapOf(
            "txns_id" to transaction?.uuid,
            "txns_failure_reason" to transaction?.statusReason
        )
        recordEvent(ClickEvent(attributes = properties, eventIdentifiers = whichClick))
    }

    override fun transactionItemClick(transaction: Transaction?) {
        analytics.recordButtonPress("wallet_transaction_click", "WalletV3")
        transaction?.apply {
            recordTransaction(
                eventName = "transaction_details_viewed",
                transactionTime = time.toString(),
                transactionAmount = amount.toString(),
                transactionType = getTransactionTypeName(this)
            )
        }
    }

    /**
     * Sends the shared three-field payload under the caller's event name, always tagged with the
     * Wallet screen.
     */
    private fun recordTransaction(
        eventName: String,
        transactionTime: String,
        transactionAmount: String,
        transactionType: String
    ) {
        val properties: Map<String, String> = mapOf(
            "transaction_time" to transactionTime,
            "transaction_amount" to transactionAmount,
            "transaction_type" to transactionType
        )
        analytics.recordAnalyticsEvent(
            eventName = eventName,
            metadata = properties,
            currentScreen = "Wallet"
        )
    }

    override fun footerReached() {
        analytics.recordGesture("WalletV3", "scrolled_to_footer")
    }

    override fun tdsEntryClicked(status: TDSStatus) {
        // A new mapper is created on each click to turn the status into its log string.
        val properties: Map<String, String?> = mapOf(
            "pan_status" to TdsStatusLogMapper().getTdsStatusForLogs(status)
        )
        recordEvent(
            ClickEvent(
                properties,
                AnalyticsEvent.TDSEntryClicked
            )
        )
    }

    /**
     * The when has no else branch, so it compiles only because it covers every Transaction
     * subtype; adding a subtype breaks the build until a label is added here.
     */
    private fun getTransactionTypeName(transaction: Transaction) = when (transaction) {
        is Transaction.DefaultTransaction -> "default_transaction"
        is Transaction.RazorpayTransaction -> "razorpay_transaction"
        is Transaction.CancellationPenaltyTransaction -> "cancellation_penalty_transaction"
    }

    companion object
}
