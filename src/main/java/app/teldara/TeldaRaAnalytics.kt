/*
 * Forwards training step card events to the analytics tracker, tagging button presses with the
 * card name.
 */
package app.teldara

import analytics14.AnalyticsTracker

class TeldaRaAnalytics(
    private val analytics: AnalyticsTracker
) {
    fun recordButtonPress(tag: String?) {
        // A null tag uses the overload without a tag argument.
        tag?.let {
            analytics.recordButtonPress(CARD_ACTIVE_TRAINING_STEP, it)
        } ?: run {
            analytics.recordButtonPress(CARD_ACTIVE_TRAINING_STEP)
        }
    }

    fun recordViewShown(tag: String) {
        analytics.recordViewShown(tag)
    }

    companion object {
        private const val CARD_ACTIVE_TRAINING_STEP = "active_training_step_card"
    }
}
