/*
 * Serializable model pairing a load description with its item details.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either JSON key is missing.
 */
@Serializable
data class RalvaTixItemInfoAM(
    @SerialName("load_description")
    val loadDescription: String,
    @SerialName("item_details")
    val itemDetails: RalvaTixItemDetailsAM,
)
