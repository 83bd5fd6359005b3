/*
 * Identifies the signature analytics events. Each object sets only its name and takes the
 * defaults: both flags true and the onboarding product flow.
 */
package signature.analytics

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class SignatureEvent(
  override val eventName: String,
  private val isDebug: Boolean = true,
  private val isEnabled: Boolean = true,
  override val productFlow: ProductFlow = Screen.ONBOARDING
): EventIdentifiers {

  object AudioPlaybackStartedEvent : SignatureEvent(eventName = "signature_audio_playback_started")

  object HintShownEvent : SignatureEvent(eventName = "signature_hint_shown")
}
