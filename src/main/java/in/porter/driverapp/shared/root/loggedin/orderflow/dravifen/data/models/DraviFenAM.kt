/*
 * Defines the payload shapes for a DraviFen item, one serializable subclass per shape, decoded
 * polymorphically by kotlinx.serialization through the sealed parent. Every subclass carries a
 * uuid, a width and the screens it may appear on, and they differ in their text and image parts.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.data.models

import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.Image
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.Text
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.Width
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass's SerialName is the discriminator value the decoder matches to pick that subclass.
 */
@Serializable
sealed class DraviFenAM {

    @Serializable
    @SerialName("text_only")
    data class TextOnlyAM(
        val uuid: String,
        @SerialName("text_info") val text: Text.ContentWithBackgroundColor,
        val width: Width,
        @SerialName("allowed_screens") val allowedScreens: List<DraviFen.Screen>
    ) : DraviFenAM()

    /**
     * Has the same fields as TextOnlyAM plus a required inset image.
     */
    @Serializable
    @SerialName("text_with_image")
    data class TextWithImageAM(
        val uuid: String,
        @SerialName("text_info") val text: Text.ContentWithBackgroundColor,
        val width: Width,
        @SerialName("allowed_screens") val allowedScreens: List<DraviFen.Screen>,
        val image: Image.InsetImage
    ) : DraviFenAM()

    /**
     * Takes plain text content with no background colour, and names its predefined kind through
     * predefined_type.
     */
    @Serializable
    @SerialName("predefined")
    data class PredefinedAM(
        val uuid: String,
        @SerialName("text_info") val text: Text.Content,
        val width: Width,
        @SerialName("allowed_screens")
        val allowedScreens: List<DraviFen.Screen>,
        @SerialName("predefined_type")
        val type: DraviFen.Predefined.Type
    ) : DraviFenAM()

    @Serializable
    @SerialName("image_only")
    data class ImageOnlyAM(
        val uuid: String,
        val width: Width,
        @SerialName("allowed_screens") val allowedScreens: List<DraviFen.Screen>,
        val image: Image.FullImage
    ) : DraviFenAM() {
        // Optional in the payload; not part of equals/hashCode/toString
        @SerialName("text")
        var text: Text? = null
            /**
             * Only the decoder assigns this, so callers read null when the payload has no text.
             */
            private set
    }
}
