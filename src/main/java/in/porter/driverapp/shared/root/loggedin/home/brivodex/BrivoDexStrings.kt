/*
 * Holds the serializable text for a destination-selection screen, decoded as one record and
 * exposed through the FormattedStrings interface.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.brivodex

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class BrivoDexStrings(
    val brivoDexTitle: String,
    val selectDestinationMessage: String,
    private val includeStateMessage: String,
    val otherStatePermitMessage: String,
    val selectOtherStatesTitle: String,
    val confirm: String,
) : FormattedStrings
