/*
 * Holds the five colors a swipe button draws with, and compares by value so instances with the
 * same colors are equal and hash alike. The constructor is private, so outside code gets instances
 * only from the companion's default, which always returns one shared set.
 */
package app.ui.swipebutton

import androidx.compose.ui.graphics.Color

class SwipeButtonColors private constructor(
    val iconTint: Color,
    val iconBackGround: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val textColor: Color
) {

    /**
     * Equal only when all five colors match, which are the same fields hashCode combines, so equal
     * instances always produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwipeButtonColors) return false
        return iconTint == other.iconTint &&
                iconBackGround == other.iconBackGround &&
                backgroundColor == other.backgroundColor &&
                borderColor == other.borderColor &&
                textColor == other.textColor
    }

    override fun hashCode(): Int {
        var result = iconTint.hashCode()
        result = 31 * result + iconBackGround.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + textColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwipeButtonColors(iconTint=$iconTint, iconBackGround=$iconBackGround, " +
                "backgroundColor=$backgroundColor, borderColor=$borderColor, textColor=$textColor)"
    }

    companion object {

        /**
         * Built once with the companion, so every read of default returns this same instance.
         */
        private val defaultColors = SwipeButtonColors(
            iconTint = Color.Green,
            iconBackGround = Color.White,
            backgroundColor = Color.Transparent,
            borderColor = Color.Transparent,
            textColor = Color.White
        )

        val default: SwipeButtonColors
            get() = defaultColors
    }
}
