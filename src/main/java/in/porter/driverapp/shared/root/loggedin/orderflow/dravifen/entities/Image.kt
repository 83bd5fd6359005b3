/*
 * Models two image layouts as a sealed, polymorphic kotlinx.serialization hierarchy, where the
 * class discriminator value picks the subclass.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Image {
    /**
     * Decoded when the discriminator is "inset_image"; unlike FullImage it also needs a width.
     */
    @Serializable
    @SerialName("inset_image")
    data class InsetImage(
        val url: String,
        @SerialName("aspect_ratio")
        val aspectRatio: Float,
        val width: Width.Fraction
    ) : Image()

    /**
     * Decoded for "full_image"; carries no width field.
     */
    @Serializable
    @SerialName("full_image")
    data class FullImage(
        val url: String,
        @SerialName("aspect_ratio")
        val aspectRatio: Float
    ) : Image()
}
