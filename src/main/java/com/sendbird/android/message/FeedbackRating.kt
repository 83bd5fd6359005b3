/*
 * Defines the two allowed feedback ratings, each carrying the string used in JSON, and lets from
 * map that string back to its object.
 */
package com.sendbird.android.message

public sealed class FeedbackRating {
    internal abstract val value: String

    public object Good : FeedbackRating() {
        override val value: String = "good"
    }

    public object Bad : FeedbackRating() {
        override val value: String = "bad"
    }

    public companion object {
        /**
         * Matching is case-sensitive, so any other string, including "Good", gives null.
         */
        internal fun from(value: String): FeedbackRating? {
            return when (value) {
                "good" -> Good
                "bad" -> Bad
                else -> null
            }
        }
    }
}
