/*
 * Maps a JSON object's required show_preference_form boolean; decoding fails when that key is
 * absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetadataAM(
    @SerialName("show_preference_form")
    val showPreferenceForm: Boolean,
)
