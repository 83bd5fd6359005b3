/*
 * Turns payment termination parameters into the screen's view model, picking icon, texts, bottom
 * button and optional transaction details. The payment status decides default texts and icon,
 * while the resolution details, when present, override header and description and supply the
 * transaction rows. A null status is shown with the pending icon and fetch-error texts.
 */
package payment.termination

import app.mvi.StringScreen
import app.state.InitialState
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexStrings
import `in`.porter.kmputils.commons.Money
import logger.android.logger
import payment.termination2.LanbeNexParams
import ui.assets.IconAsset

class LanbeNexVMMapper(
    private val strings: LanbeNexStrings
): StringScreen<LanbeNexParams, InitialState, LanbeNexVM>() {
    /**
     * The incoming state is not read; the result depends only on params and strings.
     */
    override fun map(params: LanbeNexParams, state: InitialState): LanbeNexVM {
        val icon = iconFor(params.paymentStatus)
        val screenTitle = strings.payment

        // Values from the resolution details take precedence over the status-based defaults
        val headerText = params.resolutionDetails?.message ?: statusTitleFor(params.paymentStatus)
        val descriptionText = params.resolutionDetails?.description ?: refundMessageFor(params.paymentStatus)
        val bottomButtonVM = buildBottomButtonVM(params)
        val transactionDetailsVM = buildTransactionDetails(params)
        return LanbeNexVM(screenTitle, headerText, descriptionText, icon, transactionDetailsVM, bottomButtonVM)
    }

    /**
     * Only Failed gets the go-back text with an outlined style; Cancelled, Initiated, Succeeded
     * and null all get the okay text with a filled style.
     */
    private fun buildBottomButtonVM(params: LanbeNexParams): BottomButtonVM {
        val bottomButtonText = if (params.paymentStatus is PaymentStatus.Failed) strings.goBack else strings.okay
        val buttonStyle = if (params.paymentStatus is PaymentStatus.Failed) ButtonStyle.Outlined else ButtonStyle.Fill
        return BottomButtonVM(bottomButtonText, buttonStyle)
    }

    /**
     * Cancelled and Failed share the failure icon, and a null status looks the same as Initiated.
     */
    private fun iconFor(paymentStatus: PaymentStatus?): IconAsset {
        return when (paymentStatus) {
            PaymentStatus.Succeeded -> IconAsset.SuccessIcon
            is PaymentStatus.Initiated -> IconAsset.PendingIcon
            is PaymentStatus.Cancelled,
            is PaymentStatus.Failed -> IconAsset.FailureIcon
            null -> IconAsset.PendingIcon
        }
    }

    /**
     * Cancelled and Failed both show the refund message here.
     */
    private fun refundMessageFor(paymentStatus: PaymentStatus?) =
        when (paymentStatus) {
            is PaymentStatus.Cancelled -> strings.refundMessage
            is PaymentStatus.Failed -> strings.refundMessage
            is PaymentStatus.Initiated -> strings.pendingPaymentMsg
            PaymentStatus.Succeeded -> strings.successMessage
            null -> strings.paymentDetailsFetchError
        }

    /**
     * With a null status and no resolution details, header and description both show the same
     * fetch-error string.
     */
    private fun statusTitleFor(paymentStatus: PaymentStatus?) =
        when (paymentStatus) {
            PaymentStatus.Succeeded -> strings.paymentSuccess
            is PaymentStatus.Initiated -> strings.paymentPending
            is PaymentStatus.Cancelled,
            is PaymentStatus.Failed -> strings.paymentFailure
            null -> strings.paymentDetailsFetchError
        }

    /**
     * Returns null when resolution details are absent, or when none of amount, transaction id and
     * timestamp produces a row.
     */
    private fun buildTransactionDetails(params: LanbeNexParams): TransactionDetailsVM? {
        return (params.resolutionDetails)?.let {
            val amount = it.amount?.let {
                TransactionDetailItemVM(strings.amount, Money(it.toDouble()).toCurrencyString())
            }
            val transactionId = it.transactionId?.let {
                TransactionDetailItemVM(strings.transactionId, it)
            }
            val dateAndTime = it.timestamp?.let {
                // A timestamp that fails to format yields no date row instead of failing the whole
                // mapping.
                formatTimestamp(it.toLong())?.let { TransactionDetailItemVM(strings.date, it) }
            }
            // Partial details are kept, so an amount alone still produces a details block with
            // null date and id.
            if (amount != null || dateAndTime != null || transactionId != null) {
                TransactionDetailsVM(amount, dateAndTime, transactionId)
            } else null

        }
    }

    /**
     * Klock reads the Long as Unix milliseconds and converts it to local time; any exception is
     * logged and turns into null.
     */
    private fun formatTimestamp(timestamp: Long) : String? {
        return try {
            val dateTimeValue = DateTime.fromUnix(timestamp).local
            // The pattern gives day, short month name, year, then 12-hour time with an AM/PM
            // marker.
            val dateFormat = DateFormat("d MMM yyyy, hh:mm a")
            dateFormat.format(dateTimeValue)
        } catch (e: Exception) {
            logger().error(message = { "Exception while timestamp date conversion: $e" }, tag = "LanbeNexVMMapper")
            null
        }
    }

    companion object
}
