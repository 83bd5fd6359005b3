package notification.action

/**
 * This class represents constants for type of action a notification action performs
 */
internal enum class ActionType {
    /**
     * Reordering these entries changes each entry's ordinal().
     */
    DISMISS,
    TRACK_DATA,
    NAVIGATE,
    SHARE,
    COPY_TEXT,
    CALL,
    SMS,
    CUSTOM_ACTION,
    CONDITION_ACTION,
    USER_INPUT,
    REQUEST_NOTIFICATION_PERMISSION,
    NAVIGATE_SETTINGS_NOTIFICATIONS,
    RATING_CHANGE,
    SET_TEXT,
}
