/*
 * Decodes the reply to an arrival mark: its status and a timestamp, which is null when the reply
 * has none.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArrivedAtPointResponse(
    val status: MarkedStatusEnum,
    @SerialName("timestamp") val timeStamp: Long? = null
) {
    @Serializable
    enum class MarkedStatusEnum {
        /**
         * Status strings must match these names exactly, since no SerialName is set.
         */
        Marked,
        NotMarked
    }
}
