/*
 * Models the details response by deserializing its order_info JSON array into a list of order
 * metadata entries.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RalvaTixDetailsResponse(
    @SerialName("order_info") val orderMetaData: List<RalvaTixOrderMetaDataAM>
)
