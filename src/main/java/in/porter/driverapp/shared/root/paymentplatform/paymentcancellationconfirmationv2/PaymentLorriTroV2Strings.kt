/*
 * Serializable holder for the cancellation confirmation screen's localized labels: the earn-back
 * amount, its info line and the two button texts.
 */
package `in`.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class PaymentLorriTroV2Strings(
    val earnBackAmount: String,
    val earnBackAmountInfo: String,
    val goBack: String,
    val continueLabel: String,
) : FormattedStrings
