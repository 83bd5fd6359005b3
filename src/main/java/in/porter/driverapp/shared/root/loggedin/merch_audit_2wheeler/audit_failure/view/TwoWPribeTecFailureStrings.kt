/*
 * Localized okay-button and failure-message texts for this failure screen, decodable through
 * kotlinx serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
internal data class TwoWPribeTecFailureStrings(val okay: String, val failure: String) : FormattedStrings
