/*
 * Holds every piece of label text for the payment info view in one serializable record, so the
 * whole set can be decoded from serialized data and used as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_info.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class PaymentInfoStrings(
    val totalPayment: String,
    val paymentModes: String,
    val labelPaymentInitiatedModes: String,
    val porterWallet: String,
    val wallet: String,
    val upi: String,
    val card: String,
    val netBanking: String,
    val pendingPayment: String,
    val successfulPayment: String,
    val failedPaymentMsg: String,
) : FormattedStrings
