/*
 * Forwards classroom UI events to the analytics tracker: primary-button clicks as a named page
 * event, and manual scrolls as gestures tagged with the scroll position.
 */
package app.lanvazo

import analytics14.AnalyticsTracker
import lanvazo.GarvoTraAnalyticsLogger

class GarvoTraAnalytics(
  private val analytics: AnalyticsTracker,
) : GarvoTraAnalyticsLogger {
  override fun logPrimaryActionButtonClicks() {
    val eventName = "porter_branding_next_button_clicked"
    analytics.recordAnalyticsEvent(eventName, null, "vehicle_branding_page")
  }
  override fun logManualScroll(position: Int) {
    analytics.recordGesture("training_classroom_slide", "scrolled_to_position_${position}")
  }

  companion object
}
