/*
 * Holds the one pending text for the NorvaRix view, as serializable strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.norvarix.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class NorvaRixStrings(
    val pendingText: String
) : FormattedStrings
