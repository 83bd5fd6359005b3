package analytics.events

/**
 * eventType is derived as gestureType plus "_ACTION_EVENT". For example, ClickEvent gives
 * "CLICK_ACTION_EVENT" and ScrollEvent gives "SCROLLED_ACTION_EVENT". Renaming a gestureType changes
 * the emitted event name.
 */
sealed class GestureEvent(
  override val attributes: Map<String, Any?>?,
  gestureType: String,
  eventIdentifiers: EventIdentifiers,
) : AnalyticsEvent(
    eventType = "${gestureType}_ACTION_EVENT",
    attributes = attributes,
    eventIdentifiers = eventIdentifiers,
) {

  /**
   * Data-class equality compares only attributes and eventIdentifiers. A ClickEvent and a ScrollEvent with
   * equal fields still differ by class.
   */
  data class ClickEvent(
    override val attributes: Map<String, Any?>?,
    override val eventIdentifiers: EventIdentifiers,
  ) : GestureEvent(
      gestureType = "CLICK",
      attributes = attributes,
      eventIdentifiers = eventIdentifiers,
  )

  data class ScrollEvent(
    override val attributes: Map<String, Any?>?,
    override val eventIdentifiers: EventIdentifiers,
  ) : GestureEvent(
      gestureType = "SCROLLED",
      attributes = attributes,
      eventIdentifiers = eventIdentifiers,
  )

  data class SelectedEvent(
    override val attributes: Map<String, Any?>?,
    override val eventIdentifiers: EventIdentifiers,
  ) : GestureEvent(
      gestureType = "SELECTED",
      attributes = attributes,
      eventIdentifiers = eventIdentifiers,
  )

  data class ToggleEvent(
    override val attributes: Map<String, Any?>?,
    override val eventIdentifiers: EventIdentifiers,
  ) : GestureEvent(
      gestureType = "TOGGLED",
      attributes = attributes,
      eventIdentifiers = eventIdentifiers,
  )

  data class SwipeEvent(
    override val attributes: Map<String, Any?>?,
    override val eventIdentifiers: EventIdentifiers,
  ) : GestureEvent(
      gestureType = "SWIPE",
      attributes = attributes,
      eventIdentifiers = eventIdentifiers,
  )

  data class BackPressEvent(
    override val attributes: Map<String, Any?>?,
    override val eventIdentifiers: EventIdentifiers,
  ) : GestureEvent(
      gestureType = "BACK_PRESS",
      attributes = attributes,
      eventIdentifiers = eventIdentifiers,
  )
}
