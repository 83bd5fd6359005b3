package app.training.tracking

import com.soywiz.klock.g_2

/**
 * Either Consumed with its seenTs, or Unseen.
 */
sealed class ContentTracker {
    data class Consumed(val seenTs: g_2): ContentTracker()
    object Unseen : ContentTracker()
}
