/*
 * Serializable formatted-strings holder carrying a single text value, porterRewardProgram.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.rnr.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class TeldaVanStrings(val porterRewardProgram : String) : FormattedStrings
