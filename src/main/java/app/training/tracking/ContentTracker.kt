/*
 * A content item is either Consumed, with a timezone-aware seen timestamp, or Unseen.
 */
package app.training.tracking

import com.soywiz.klock.DateTimeTz

sealed class ContentTracker {
    data class Consumed(val seenTs: DateTimeTz): ContentTracker()
    object Unseen : ContentTracker()
}
