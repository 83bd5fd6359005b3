/*
 * Models a chat session decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * camelCase properties. Optional access credentials and a vendor enum sit nested inside it.
 */
package `in`.porter.kmputils.chat.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatDetailsAM(
    val active: Boolean,
    @SerialName("vendor_type") val vendorType: VendorType,
    @SerialName("vendor_user_id") val userId: String,
    @SerialName("vendor_user_name") val userName: String,
    @SerialName("channel_url") val channelUrl: String,
    @SerialName("window_display_name") val windowDisplayName: String,
    val credentials: CredentialsAM? = null
) {
    @Serializable
    data class CredentialsAM(
        @SerialName("access_key") val accessKey: String,
        @SerialName("expires_at") val expiresAt: String
    )

    /**
     * Only the JSON string "SENDBIRD" maps to a constant here.
     */
    @Serializable
    enum class VendorType {
        @SerialName("SENDBIRD") Sendbird
    }
}
