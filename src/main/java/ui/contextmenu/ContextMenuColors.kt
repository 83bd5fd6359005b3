/*
 * Holds a context menu's five colors, for both enabled and disabled items, with value equality
 * written by hand.
 */
package ui.contextmenu

import color.Color2

class ContextMenuColors(
    val backgroundColor: Color2,
    val textColor: Color2,
    val iconColor: Color2,
    val disabledTextColor: Color2,
    val disabledIconColor: Color2
) {
    /**
     * Two instances are equal only when all five colors compare equal under the colors' own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ContextMenuColors) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (iconColor != other.iconColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (disabledIconColor != other.disabledIconColor) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the five hashes in declaration order using multiplier 31, wrapping on Int
        // overflow, so instances that are equal hash alike. For example, hashes 1, 0, 0, 0, 0 give
        // 31^4 = 923521.
        var result = backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists the fields in constructor order.
        return "ContextMenuColors(backgroundColor=$backgroundColor, textColor=$textColor" +
            ", iconColor=$iconColor, disabledTextColor=$disabledTextColor" +
            ", disabledIconColor=$disabledIconColor)"
    }
}
