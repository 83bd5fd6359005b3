package lanvazo

/**
 * Analytics hooks that GarvoTraBuilder hands to the interactor.
 */
internal interface GarvoTraAnalyticsLogger {
  fun logManualScroll(position: Int)
  fun logPrimaryActionButtonClicks()
}
