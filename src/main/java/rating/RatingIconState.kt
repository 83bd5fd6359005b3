/*
 * Pairs an icon style with an icon string for one selection state. Equality and hash cover both
 * fields, so RatingIcon can compare its states by value.
 */
package rating

import style.IconStyle

class RatingIconState internal constructor(
    val style: IconStyle,
    private val icon: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingIconState) return false

        if (style != other.style) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingIconState(style=$style, icon=$icon)"
    }
}
