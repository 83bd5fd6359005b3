/*
 * Holds a decoded chat support reply: which chat vendor to use and which web view URL to open.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if "chat_vendor" or "webview_url" is missing.
 */
@Serializable
data class ChatSupportResponse(
    @SerialName("chat_vendor") val chatVendor: ChatVendorType,
    @SerialName("webview_url") val webviewUrl: String
)
