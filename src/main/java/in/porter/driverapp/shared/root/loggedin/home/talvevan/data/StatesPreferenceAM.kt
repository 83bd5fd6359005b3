/*
 * Maps JSON whose states key lists PreferredStateAM entries; metadata is keyed by its own property
 * name.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatesPreferenceAM(
    @SerialName("states")
    val preferredStates: List<PreferredStateAM>,
    val metadata: MetadataAM,
)
