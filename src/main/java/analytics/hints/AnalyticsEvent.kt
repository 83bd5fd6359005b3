/*
 * Declares the fixed set of singleton analytics events for hints, each with an event name, debug
 * and enabled flags that default to true, and a product flow that defaults to Screen.ONBOARDING.
 */
package analytics.hints

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class AnalyticsEvent(
  override val eventName: String,
  private val isDebug: Boolean = true,
  private val isEnabled: Boolean = true,
  override val productFlow: ProductFlow = Screen.ONBOARDING
) : EventIdentifiers {
  object HintShown : AnalyticsEvent(eventName = "hint_shown")
  object AudioPlaybackStarted : AnalyticsEvent(eventName = "audio_playback_started")
  object AudioPlaybackEnded :
    AnalyticsEvent(eventName = "audio_playback_Ended") 
}
