/*
 * Turns the Payment in PaymentInfoParams into a PaymentInfoVM of localized, formatted text, and
 * never reads the state argument. The payment status picks the modes label and the status variant:
 * Initiated gives Pending, Succeeded gives Success, and Failed or Cancelled give Fail. Collection
 * rows appear only when the payment is Initiated or Succeeded and the collection's own status
 * matches it. Each row needs both a source label and an icon, which come from parallel mappings
 * for each collection type, and amounts are formatted with Money.toCurrencyString.
 */
package paymentinfo

import app.mvi.StringScreen
import app.payments.PaymentMethod
import app.state13.PaymentInfoState
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.view.PaymentInfoStrings
import `in`.porter.kmputils.commons.Money
import payments.model.CollectionStatus
import payments.model.Collection2 as PaymentCollection
import payments.model.PaymentMode2 as RazorpayPaymentMode
import payments.model.Payment
import payment.info.PaymentInfoParams
import ui.assets.IconAsset

class PaymentInfoMapper(
    private val strings: PaymentInfoStrings
) : StringScreen<PaymentInfoParams, PaymentInfoState, PaymentInfoVM>() {

    /**
     * Example: a Succeeded payment with a Succeeded UPI Razorpay collection and a Failed wallet
     * collection gives one row, the UPI one, plus the Success status and the paymentModes label.
     */
    override fun map(params: PaymentInfoParams, state: PaymentInfoState): PaymentInfoVM {
        return PaymentInfoVM(
            labelPaymentInfo = strings.totalPayment,
            labelPaymentModes = params.payment.status.paymentModesLabel(strings),
            paymentStatusVM = params.payment.status.statusVM(strings),
            totalAmountCollected = Money(amount = params.payment.amount)
                .toCurrencyString(),
            paymentCollectionInfoVMs = params.payment.collectionInfos(strings)
        )
    }

    /**
     * Together the filters keep a collection only when it and the payment are both Initiated or
     * both Succeeded; a Failed collection on a Failed payment passes the second filter but is
     * already removed by the first.
     */
    private fun Payment.collectionInfos(strings: PaymentInfoStrings): List<PaymentCollectionInfoVM> {
        // Collections are only shown while the payment is initiated or succeeded
        return collections
            .filter { status is PaymentStatus.Initiated || status is PaymentStatus.Succeeded }
            .filter { it.status.matchesStatus(paymentStatus = status) }
            .mapNotNull { it.toCollectionInfo(strings) }
    }

    /**
     * The when is exhaustive over the sealed type, so a new PaymentStatus subtype will not compile
     * until it is mapped here.
     */
    private fun PaymentStatus.statusVM(strings: PaymentInfoStrings): PaymentStatusVM {
        return when (this) {
            is PaymentStatus.Initiated -> PaymentStatusVM.Pending(strings.pendingPayment)
            is PaymentStatus.Succeeded -> PaymentStatusVM.Success(strings.successfulPayment)
            is PaymentStatus.Failed,
            is PaymentStatus.Cancelled -> PaymentStatusVM.Fail(strings.failedPaymentMsg)
        }
    }

    /**
     * Compares by kind only: each CollectionStatus constant matches the PaymentStatus subtype of
     * the same name, and with no else branch a new constant must be added here.
     */
    private fun CollectionStatus.matchesStatus(paymentStatus: PaymentStatus): Boolean {
        return when (this) {
            CollectionStatus.Initiated -> paymentStatus is PaymentStatus.Initiated
            CollectionStatus.Succeeded -> paymentStatus is PaymentStatus.Succeeded
            CollectionStatus.Cancelled -> paymentStatus is PaymentStatus.Cancelled
            CollectionStatus.Failed -> paymentStatus is PaymentStatus.Failed
        }
    }

    /**
     * The row is dropped if either the label or the icon is null. That happens only for Razorpay
     * or Alsavio collections whose paymentMode is null; wallet collections always yield a row.
     */
    private fun PaymentCollection.toCollectionInfo(strings: PaymentInfoStrings): PaymentCollectionInfoVM? {
        val collectionSource = collectionSourceLabel(strings) ?: return null
        val icon = iconForCollection() ?: return null
        return PaymentCollectionInfoVM(
            icon = icon,
            collectionSource = collectionSource,
            amount = Money(amount = amount).toCurrencyString()
        )
    }

    /**
     * Wallet collections get a fixed icon whatever their mode, while the other two types return
     * null when paymentMode is null.
     */
    private fun PaymentCollection.iconForCollection(): IconAsset? {
        return when (this) {
            is PaymentCollection.RazorpayCollection -> iconForRazorpayCollection()
            is PaymentCollection.AlsavioCollection -> iconForAlsavioCollection()
            is PaymentCollection.WalletCollection -> IconAsset.PorterWallet
        }
    }

    /**
     * Only Succeeded uses paymentModes; Failed and Cancelled share the initiated label even though
     * they never show rows.
     */
    private fun PaymentStatus.paymentModesLabel(strings: PaymentInfoStrings): String {
        return when (this) {
            is PaymentStatus.Initiated,
            is PaymentStatus.Cancelled,
            is PaymentStatus.Failed -> strings.labelPaymentInitiatedModes
            is PaymentStatus.Succeeded -> strings.paymentModes
        }
    }

    /**
     * Razorpay and Alsavio each use their own enum with the same four constants, so every icon and
     * label mapping is written once for each type.
     */
    private fun PaymentCollection.RazorpayCollection.iconForRazorpayCollection(): IconAsset? {
        return when (paymentMode) {
            RazorpayPaymentMode.WALLET -> IconAsset.Wallet
            RazorpayPaymentMode.UPI -> IconAsset.UPI
            RazorpayPaymentMode.CARD -> IconAsset.Card
            RazorpayPaymentMode.NETBANKING -> IconAsset.NetBanking
            null -> null
        }
    }

    /**
     * Keep this mapping in step with alsavioModeLabel, since a null from either one hides the
     * row.
     */
    private fun PaymentCollection.AlsavioCollection.iconForAlsavioCollection(): IconAsset? {
        return when (paymentMode) {
            PaymentMethod.WALLET -> IconAsset.Wallet
            PaymentMethod.UPI -> IconAsset.UPI
            PaymentMethod.CARD -> IconAsset.Card
            PaymentMethod.NETBANKING -> IconAsset.NetBanking
            null -> null
        }
    }

    /**
     * Wallet collections always get strings.porterWallet, so a missing label never drops a wallet
     * row.
     */
    private fun PaymentCollection.collectionSourceLabel(strings: PaymentInfoStrings): String? {
        return when(this) {
            is PaymentCollection.RazorpayCollection -> razorpaySourceLabel(strings)
            is PaymentCollection.AlsavioCollection -> alsavioModeLabel(strings)
            is PaymentCollection.WalletCollection -> strings.porterWallet
        }
    }

    /**
     * Must stay in step with iconForRazorpayCollection, because a mode that maps in one but gives
     * null in the other hides the row.
     */
    private fun PaymentCollection.RazorpayCollection.razorpaySourceLabel(strings: PaymentInfoStrings): String? {
        return when (paymentMode) {
            RazorpayPaymentMode.WALLET -> strings.wallet
            RazorpayPaymentMode.UPI -> strings.upi
            RazorpayPaymentMode.CARD -> strings.card
            RazorpayPaymentMode.NETBANKING -> strings.netBanking
            null -> null
        }
    }

    private fun PaymentCollection.AlsavioCollection.alsavioModeLabel(strings: PaymentInfoStrings): String? {
        return when (paymentMode) {
            PaymentMethod.WALLET -> strings.wallet
            PaymentMethod.UPI -> strings.upi
            PaymentMethod.CARD -> strings.card
            PaymentMethod.NETBANKING -> strings.netBanking
            null -> null
        }
    }

}
