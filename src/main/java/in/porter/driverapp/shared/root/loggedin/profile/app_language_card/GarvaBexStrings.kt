/*
 * Holds the serializable text for an app language card: label, title, change button and two error
 * messages.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * With no defaults and non-null types, all five strings must be present to deserialize.
 */
@Serializable
data class GarvaBexStrings(
    val labelAppLanguage: String,
    val titleAppLanguage: String,
    val changeBtn: String,
    val noneSelectedErrorString: String,
    val someErrorOccured: String,
) : FormattedStrings
