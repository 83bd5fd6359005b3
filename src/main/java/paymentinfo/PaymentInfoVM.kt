/*
 * Screen model: the header and modes labels, the formatted total, the status and the collection
 * rows, all as display text.
 */
package paymentinfo

data class PaymentInfoVM(
    val labelPaymentInfo: String,
    val totalAmountCollected: String,
    val labelPaymentModes: String,
    val paymentStatusVM: PaymentStatusVM,
    val paymentCollectionInfoVMs: List<PaymentCollectionInfoVM>
)
