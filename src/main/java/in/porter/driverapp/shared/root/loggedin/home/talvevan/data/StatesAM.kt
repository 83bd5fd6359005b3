/*
 * Serializes a JSON object holding a private list of strings under the key preferred_states.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatesAM(
    @SerialName("preferred_states")
    private val preferredStates: List<String>
)
