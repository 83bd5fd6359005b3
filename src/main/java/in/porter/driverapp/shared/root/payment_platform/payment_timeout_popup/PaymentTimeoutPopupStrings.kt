/*
 * Serializable holder of the popup's three localized texts, typed as FormattedStrings for the
 * localization layer.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class PaymentTimeoutPopupStrings(
    val paymentTimeout: String,
    val gotIt: String,
    val loading: String
) : FormattedStrings
