/*
 * Positions a notification action can be assigned to.
 */
package notification.action

internal enum class ActionPosition {
    ANY,
    TOP,
    BOTTOM,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
