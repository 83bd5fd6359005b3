/*
 * Carries the serializable localized text shown while the payment fetch is loading.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_history.container

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryContainerStrings(
    val fetchingPayments: String,
) : FormattedStrings
