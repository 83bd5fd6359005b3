/*
 * Holds the app start time in milliseconds and whether to animate scrolling.
 */
package incentives2

data class IncentiveFlashCardsConfig(val appStartTimeMillis: Long, val showScrollAnimation: Boolean)
