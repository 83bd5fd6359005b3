package lanvazo

/**
 * Analytics hooks that GarvoTraBuilder hands to the interactor.
 */
interface GarvoTraAnalyticsLogger {
  fun logManualScroll(position: Int)
  fun logPrimaryActionButtonClicks()
}
