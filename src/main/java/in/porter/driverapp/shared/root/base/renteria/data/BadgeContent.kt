/*
 * A badge is either text on a background colour, or None when no badge is shown.
 */
package `in`.porter.driverapp.shared.root.base.renteria.data

sealed class BadgeContent {
    data class Badge(
        val text: String,
        val bgColor: String,
    ) : BadgeContent()

    object None : BadgeContent()
}
