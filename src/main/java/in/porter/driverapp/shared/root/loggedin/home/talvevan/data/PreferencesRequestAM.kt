/*
 * Puts a StatesAM under the key outstation_preferences; the private property is still encoded by
 * the serializer.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreferencesRequestAM(
    @SerialName("outstation_preferences")
    private val states: StatesAM
)
