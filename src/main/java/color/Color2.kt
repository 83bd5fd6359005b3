package color

import `in`.porter.kmputils.commons.ui.colors.ColorSerializer
import kotlinx.serialization.Serializable

/**
 * Holds a hex value of a colour.
 */
@Serializable(with = ColorSerializer::class)
data class Color(val hex: String) {
    /**
     * This empty companion lets other files declare extension members on Color.Companion.
     */
    companion object
}
