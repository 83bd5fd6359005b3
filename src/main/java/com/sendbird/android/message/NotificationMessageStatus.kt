package com.sendbird.android.message

/**
 * Indicates the status of a notification message.
 */
public enum class NotificationMessageStatus(val value: String) {
    /** No status. */
    NONE("NONE"),

    /** The message is sent to the user. */
    SENT("SENT"),

    /** The message is read by users. */
    READ("READ");

    companion object {
        /**
         * Matching ignores case. Unknown values map to SENT, not NONE, so NONE comes only from an
         * explicit "NONE".
         */
        internal fun from(value: String): NotificationMessageStatus {
            for (status in values()) {
                if (status.value.equals(value, true)) {
                    return status
                }
            }

            return SENT
        }
    }
}
