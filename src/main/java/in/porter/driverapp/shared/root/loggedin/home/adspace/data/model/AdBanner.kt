/*
 * Models ad banners that kotlinx.serialization decodes as a closed polymorphic set. The class
 * discriminator value NONE, WEBVIEW or CALL picks the subclass, and every subclass maps name and
 * image_url onto the shared properties.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.adspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class AdBanner {
    abstract val eventName: String
    abstract val imageUrl: String

    @Serializable
    @SerialName("NONE")
    data class NoActionType(
        @SerialName("name")
        override val eventName: String,
        @SerialName("image_url")
        override val imageUrl: String
    ) : AdBanner()

    /**
     * WEBVIEW and CALL carry identical fields, so only the discriminator tells them apart;
     * renaming either SerialName breaks decoding of that payload.
     */
    @Serializable
    @SerialName("WEBVIEW")
    data class WebViewActionType(
        @SerialName("name")
        override val eventName: String,
        @SerialName("image_url")
        override val imageUrl: String,
        @SerialName("action_destination")
        val actionDestination: String,
    ) : AdBanner()

    @Serializable
    @SerialName("CALL")
    data class CallActionType(
        @SerialName("name")
        override val eventName: String,
        @SerialName("image_url")
        override val imageUrl: String,
        @SerialName("action_destination")
        val actionDestination: String,
    ) : AdBanner()
}
