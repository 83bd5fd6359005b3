/*
 * Serializable set of five text values for the payment history view, usable wherever
 * FormattedStrings is expected.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_history.view.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class PaymentHistoryViewStrings(
	val emptyLedgerMessage: String,
	val payments: String,
	val pending: String,
	val success: String,
	val failure: String,
) : FormattedStrings
