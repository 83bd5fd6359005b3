/*
 * Kinds of destination a notification action can open.
 */
package notification.action

internal enum class ActionTarget {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING
}
