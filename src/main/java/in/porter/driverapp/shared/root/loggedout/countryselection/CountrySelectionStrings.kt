/*
 * Serializable holder for the localized title text of the country selection screen.
 */
package `in`.porter.driverapp.shared.root.loggedout.countryselection

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class CountrySelectionStrings(val title: String) : FormattedStrings
