/*
 * Carries three serializable text values, for recharge, default error and view details, as
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.suspension.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class SuspensionStrings(
    val recharge: String,
    val defaultError: String,
    val viewDetails: String
) : FormattedStrings
