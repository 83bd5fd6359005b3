/*
 * Holds the serializable localized text for the language screen. selectLanguage is the toast shown
 * when continue is pressed with no language chosen.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class AppLanguageSelectionStrings(
    val selectLanguage: String,
) : FormattedStrings
