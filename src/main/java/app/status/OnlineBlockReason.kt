/*
 * Lists the reasons going online can be blocked, including permission and device issues.
 */
package app.status

enum class OnlineBlockReason {
    BUTTON_PRESS,
    GPS_ISSUE,
    SHIFT_END,
    STATE_CHANGE,
    SUSPENDED,
    SETTINGS_ERROR,
    WAITLISTED,
    GO_ONLINE_BLOCKED_GENERIC_REASON,
    OVERLAY_PERMISSION_ISSUE,
    DEVICE_BLACKLISTED
}
