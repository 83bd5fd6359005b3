/*
 * Models text for display that kotlinx.serialization decodes polymorphically: each subclass's
 * SerialName is the class-discriminator value that picks which variant a JSON object becomes.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Text {
    @Serializable
    @SerialName("text_content")
    data class Content(@SerialName("text") val textActual: String) : Text()

    /**
     * Text colour is kept as a raw string and is not parsed here, while the background is a nested
     * BackgroundColor value.
     */
    @Serializable
    @SerialName("text_content_with_background_color")
    data class ContentWithBackgroundColor(
        @SerialName("text") val textActual: String,
        @SerialName("text_color") val textColor: String,
        @SerialName("background_color") val backgroundColor: BackgroundColor
    ) : Text()
}
