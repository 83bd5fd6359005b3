/*
 * Maps payment history view state to a screen state. An empty payments list gives an Empty screen
 * with a message and icon. Otherwise each payment becomes one PaymentItemVM, kept in input order,
 * alongside the hasFetchedAll flag. Each item gets a status label and a list of method icons.
 * Icons come only from collections whose status matches the payment's, and only while the payment
 * is initiated or succeeded. Razorpay and Alsavio collections map their mode to an icon, and a
 * wallet collection always gives the PorterWallet icon.
 */
package driver.payment.model

import app.mvi.StringScreen
import app.payments.PaymentMethod
import app.util6.dateWithoutDay
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.view.view.PaymentHistoryViewStrings
import paymenthistory2.PaymentHistoryViewParams
import paymenthistory3.PaymentHistoryViewState
import payments.model.Collection2
import payments.model.CollectionStatus
import payments.model.Payment
import payments.model.PaymentMode2
import ui.assets.IconAsset

class PaymentHistoryPresenter(private val strings: PaymentHistoryViewStrings) :
    StringScreen<PaymentHistoryViewParams, PaymentHistoryViewState, PaymentHistoryState>() {

    override fun map(
        params: PaymentHistoryViewParams,
        state: PaymentHistoryViewState
    ): PaymentHistoryState {
        // Only the list size decides the case; an empty list gives Empty whatever hasFetchedAll
        // holds.
        return when {
            state.payments.isEmpty() -> emptyState(strings)
            else -> nonEmptyState(state, strings)
        }
    }

    private fun matchesStatus(
        collectionStatus: CollectionStatus,
        paymentStatus: PaymentStatus
    ): Boolean {
        // Pairs each CollectionStatus with the PaymentStatus subtype of the same name; any other
        // pairing returns false.
        return when (collectionStatus) {
            CollectionStatus.Initiated -> paymentStatus is PaymentStatus.Initiated
            CollectionStatus.Succeeded -> paymentStatus is PaymentStatus.Succeeded
            CollectionStatus.Cancelled -> paymentStatus is PaymentStatus.Cancelled
            CollectionStatus.Failed -> paymentStatus is PaymentStatus.Failed
        }
    }

    private fun emptyState(strings: PaymentHistoryViewStrings): PaymentHistoryState.Empty {
        return PaymentHistoryState.Empty(
            toolbarHeader = strings.payments,
            message = strings.emptyLedgerMessage,
            icon = IconAsset.EmptyPaymentTransactions
        )
    }

    /**
     * A null mode returns null, which mapNotNull in paymentMethods drops, so that collection shows
     * no icon.
     */
    private fun toAlsavioMethod(alsavioPaymentCollection: Collection2.AlsavioCollection): IconAsset? {
        return when (alsavioPaymentCollection.paymentMode) {
            null -> null
            PaymentMethod.WALLET -> IconAsset.Wallet
            PaymentMethod.UPI -> IconAsset.UPI
            PaymentMethod.CARD -> IconAsset.Card
            PaymentMethod.NETBANKING -> IconAsset.NetBanking
        }
    }

    private fun nonEmptyState(
        state: PaymentHistoryViewState,
        strings: PaymentHistoryViewStrings
    ): PaymentHistoryState.NonEmpty {
        return PaymentHistoryState.NonEmpty(
            toolbarHeader = strings.payments,
            paymentItemVMs = state.payments.map { paymentItem(it, strings) },
            hasFetchedAll = state.hasFetchedAll
        )
    }

    private fun paymentMethods(payment: Payment): List<IconAsset> {
        // Example: a Succeeded payment with a Succeeded UPI Razorpay collection and a Failed card
        // collection gives [UPI]. A Failed or Cancelled payment gives an empty list, because the
        // first filter drops every collection.
        return payment.collections
            .filter { (payment.status is PaymentStatus.Initiated || payment.status is PaymentStatus.Succeeded) }
            .filter { matchesStatus(it.status, payment.status) }
            .mapNotNull {
                // Covers the three Collection2 kinds used here; each must give an icon or null.
                when (it) {
                    is Collection2.RazorpayCollection -> toRazorpayMethod(it)
                    is Collection2.AlsavioCollection -> toAlsavioMethod(it)
                    is Collection2.WalletCollection -> IconAsset.PorterWallet
                }
            }
    }

    private fun paymentItem(
        payment: Payment,
        strings: PaymentHistoryViewStrings
    ): PaymentItemVM {
        // amount is shown through plain toString with no currency formatting, and initiatedAt is
        // formatted with the dateWithoutDay pattern.
        return PaymentItemVM(
            id = payment.paymentId,
            title = payment.service.title,
            amount = payment.amount.toString(),
            description = payment.service.description,
            initiatedTime = payment.initiatedAt.format(dateWithoutDay),
            paymentStatus = toStatusLabel(payment.status, strings),
            paymentCollectionVM = paymentMethods(payment)
        )
    }

    private fun toStatusLabel(
        paymentStatus: PaymentStatus,
        strings: PaymentHistoryViewStrings
    ): PaymentStatus2 {
        // Failed and Cancelled share the failure label, so the screen does not tell them apart.
        return when (paymentStatus) {
            is PaymentStatus.Initiated -> PaymentStatus2.Pending(strings.pending)
            is PaymentStatus.Succeeded -> PaymentStatus2.Success(strings.success)
            is PaymentStatus.Failed, is PaymentStatus.Cancelled -> PaymentStatus2.Failure(strings.failure)
        }
    }

    /**
     * Same mapping as the Alsavio case but over PaymentMode2; a null mode gives no icon.
     */
    private fun toRazorpayMethod(razorpayPaymentCollection: Collection2.RazorpayCollection): IconAsset? {
        return when (razorpayPaymentCollection.paymentMode) {
            null -> null
            PaymentMode2.WALLET -> IconAsset.Wallet
            PaymentMode2.UPI -> IconAsset.UPI
            PaymentMode2.CARD -> IconAsset.Card
            PaymentMode2.NETBANKING -> IconAsset.NetBanking
        }
    }
}
