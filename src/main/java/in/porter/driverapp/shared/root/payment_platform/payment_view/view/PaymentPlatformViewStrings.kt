/*
 * Holds the localized text for a payment screen as one serializable bundle that implements
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_view.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Every field is a non-null String with no default, so kotlinx.serialization treats each one as
 * required, and decoding fails if any key is missing.
 */
@Serializable
data class PaymentPlatformViewStrings(
    val makePayment: String,
    val billDetails: String,
    val porterWalletBalance: String,
    val toPay: String,
    val paymentModesInfo: String,
    val proceed: String,
    val payWithPorterWallet: String,
    val confirm: String,
    val cancel: String,
    val walletPaymentConfirmation: String,
    val timerMessage: String,
    val requirePaymentInfo: String,
    val usePorterWallet: String,
    val securePayments: String,
    val paymentSummary: String,
    val totalToPay: String,
    val easyRefund: String,
    val easyRefundInfo: String,
    val payFees: String,
    val secureBannerText: String,
    val useWalletBalance: String,
    val usableWalletBalance: String,
) : FormattedStrings
