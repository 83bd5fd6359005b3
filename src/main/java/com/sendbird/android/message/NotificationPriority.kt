package com.sendbird.android.message

/**
 * Enumeration of priorities that can be assigned to a notification message.
 */
public enum class NotificationPriority(val value: String) {
    /** High priority. */
    HIGH("high"),

    /** Normal priority. */
    NORMAL("normal"),

    /** Low priority. */
    LOW("low");

    companion object {
        /**
         * Matching ignores case. A null or unknown value maps to NORMAL.
         */
        internal fun from(value: String?): NotificationPriority {
            for (priority in values()) {
                if (priority.value.equals(value, ignoreCase = true)) {
                    return priority
                }
            }

            return NORMAL
        }
    }
}
