/*
 * Localized text for the payment collection screen, serializable as a set of formatted strings;
 * yourEarnings is private, so only code inside this class can read it.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCollectionV2Strings(
    val tripCompleted: String,
    val collect: String,
    val viewMore: String,
    val cashCollected: String,
    val paidOnline: String,
    private val yourEarnings: String,
    val fareBreakup: String,
    val goBack: String,
    val pleaseWait: String,
    val walletWillBeCredited: String,
) : FormattedStrings
