/*
 * Maps one JSON entry, with identifier to id, name to state and selected to selected; decoding
 * fails when any of these keys is missing.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreferredStateAM(
    @SerialName("identifier")
    val id: String,
    @SerialName("name")
    val state: String,
    @SerialName("selected")
    val selected: Boolean
)
