/*
 * Holds a chat session's user, channel URL, window title, vendor and optional access credentials.
 */
package chat.domain

data class ChatDetails(
    private val active: Boolean,
    private val vendorType: VendorType,
    val userId: String,
    val userName: String,
    val channelUrl: String,
    val windowDisplayName: String,
    val credentials: Credentials?
) {
    enum class VendorType {
        Sendbird
    }

    /**
     * expiresAt is private, so callers can read only accessKey.
     */
    data class Credentials(
        val accessKey: String,
        private val expiresAt: String
    )

}
