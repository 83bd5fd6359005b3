/*
 * Decodes an OutstationPreferencesAM from the outstation_preferences key, the same key the request
 * class uses but with a different type.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreferencesResponseAM(
    @SerialName("outstation_preferences")
    val outstationPreferences: OutstationPreferencesAM
)
