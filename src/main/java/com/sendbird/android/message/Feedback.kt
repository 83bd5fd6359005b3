/*
 * Converts a rating with an optional comment to and from JSON, using the keys id, rating and
 * comment.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

public data class Feedback(
    public val id: Long,
    public val rating: FeedbackRating,
    public val comment: String?
) {
    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        // Writes the rating's lowercase string, which create reads back through
        // FeedbackRating.from.
        addProperty("rating", rating.value)
        addIfNonNull("comment", comment)
    }

    public companion object {
        internal fun create(obj: JsonObject): Feedback? {
            val id = obj.getLongOrNull("id") ?: return null
            // A rating string other than "good" or "bad" makes from return null, so the whole
            // feedback is rejected.
            val rating = obj.getStringOrNull("rating")?.let { FeedbackRating.from(it) } ?: return null
            return Feedback(id = id, rating = rating, comment = obj.getStringOrNull("comment"))
        }
    }
}
