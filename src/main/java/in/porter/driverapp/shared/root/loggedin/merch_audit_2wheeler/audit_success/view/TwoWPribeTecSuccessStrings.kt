/*
 * Serializable holder of the done and thank-you texts, supplied to the audit success view as
 * formatted strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class TwoWPribeTecSuccessStrings(
    val done: String,
    val thankYou: String
) : FormattedStrings
