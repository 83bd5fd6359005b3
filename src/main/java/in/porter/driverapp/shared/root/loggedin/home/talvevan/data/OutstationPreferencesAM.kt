/*
 * Wraps a StatesPreferenceAM that is read from the JSON key state_preference rather than from the
 * property name.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OutstationPreferencesAM(
    @SerialName("state_preference")
    val statesPreference: StatesPreferenceAM
)
