package com.sendbird.android.message

/**
 * Review status of a message.
 */
public enum class MessageReviewStatus(val value: String) {

    /** Message is in review */
    IN_REVIEW("InReview"),

    /** Message is approved */
    APPROVED("Approved");

    companion object {
        /**
         * Matches the enum's value, not its name, ignoring case. A null or unknown key returns
         * null, so the caller chooses the default.
         */
        internal fun from(key: String?): MessageReviewStatus? {
            for (status in values()) {
                if (status.value.equals(key, ignoreCase = true)) {
                    return status
                }
            }
            return null
        }
    }
}
