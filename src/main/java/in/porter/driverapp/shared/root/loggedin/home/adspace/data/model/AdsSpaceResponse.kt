/*
 * Decoded ad space reply: status, message and an AdSpaceData payload.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.adspace.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AdsSpaceResponse(
    val status: String,
    val data: AdSpaceData,
    val message: String
)
