/*
 * Holds the serializable message shown while the country is being resolved.
 */
package `in`.porter.driverapp.shared.root.loggedout.veltaza

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class VeltaZaStrings(
    val resolvingCountry: String
) : FormattedStrings
