/*
 * Holds this view's localized labels, serializable so they can be decoded as data and passed
 * wherever FormattedStrings is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class ObleVioStrings(
    val deliveryNoteLabel: String,
    val hardCopy: String,
    val telvaNex: String,
    val expiredStatus: String,
    val overdueStatus: String,
    val delivered: String,
    val uploaded: String
) : FormattedStrings
