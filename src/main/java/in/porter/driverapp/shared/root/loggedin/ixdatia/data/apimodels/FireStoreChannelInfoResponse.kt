/*
 * Models a reply with an optional channel id and a retry flag, defaulting to null and false.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FireStoreChannelInfoResponse(
    @SerialName("channel_uuid")
    val channelId: String? = null,
    @SerialName("should_retry")
    val shouldRetry: Boolean = false
)
