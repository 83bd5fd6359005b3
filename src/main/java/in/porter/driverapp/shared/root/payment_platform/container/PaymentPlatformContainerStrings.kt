/*
 * Serializable set of three localized text values for the payment container, typed as
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class PaymentPlatformContainerStrings(
    val continuePayment: String,
    val cancelPayment: String,
    val paymentLorriTro: String,
) : FormattedStrings
