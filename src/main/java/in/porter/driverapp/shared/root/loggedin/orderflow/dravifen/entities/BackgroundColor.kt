/*
 * A serializable background that is either one solid colour string or a gradient of Colors with a
 * direction. As a @Serializable sealed class, it is encoded by kotlinx.serialization with a type
 * discriminator taken from each subtype's @SerialName ("solid" or "gradient"), and each
 * orientation is written as its short code, such as "l_to_r".
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities

import color.Color
import `in`.porter.kmputils.commons.ui.colors.ColorSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class BackgroundColor {

    @Serializable
    @SerialName("solid")
    data class Solid(
        val color: String,
    ) : BackgroundColor()

    @Serializable
    @SerialName("gradient")
    data class Gradient(
        val colors: List<@Serializable(with = ColorSerializer::class) Color>,
        val orientation: Orientation,
    ) : BackgroundColor() {

        @Serializable
        enum class Orientation {
            @SerialName("l_to_r")
            LEFT_TO_RIGHT,

            @SerialName("r_to_l")
            RIGHT_TO_LEFT,

            @SerialName("t_to_b")
            TOP_TO_BOTTOM,

            @SerialName("b_to_t")
            BOTTOM_TO_TOP,

            @SerialName("tl_to_br")
            TOP_LEFT_TO_BOTTOM_RIGHT,

            @SerialName("tr_to_bl")
            TOP_RIGHT_TO_BOTTOM_LEFT,

            @SerialName("br_to_tl")
            BOTTOM_RIGHT_TO_TOP_LEFT,

            @SerialName("bl_to_tr")
            BOTTOM_LEFT_TO_TOP_RIGHT
        }
    }
}
