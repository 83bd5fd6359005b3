/*
 * Records hint analytics: one shown event per visual hint, and start and end events per audio
 * hint, each passed to the inherited recordEvent with a parameter map. Every map also carries the
 * geo region id and vehicle type, read from the config provider on each call, so later config
 * changes show up in later events.
 */
package analytics.hints

import analytics.events.ImpressionEvent.ViewShownEvent
import analytics.events.SdkEvent.StateEvent
import analytics3.AppConfigProvider
import hint.AudioHint
import hint.Hint
import hint.VisualHint
import analytics7.EventRecorder2
import analytics7.EventTracker

class HintEventTracker(
  eventRecorder: EventRecorder2,
  featureContext: Map<String, Any> = mapOf("helper" to "assistant_helper"),
  private val appConfigRepo: AppConfigProvider
) : EventTracker(eventRecorder, featureContext) {

  fun trackHintShown(hint: Hint) {
    // The shown event is wrapped as a ViewShownEvent, while the audio events below use StateEvent
    // and also pass their event name as a literal string.
    AnalyticsEvent.HintShown.let { recordEvent(ViewShownEvent(buildHintShownParams(hint), it)) }
  }

  fun trackAudioPlaybackStarted(hint: AudioHint) {
    AnalyticsEvent.AudioPlaybackStarted.let { recordEvent(StateEvent(buildAudioHintParams(hint), "audio_playback_started", it)) }
  }

  fun trackAudioPlaybackEnded(hint: AudioHint) {
    AnalyticsEvent.AudioPlaybackEnded.let { recordEvent(StateEvent(buildAudioHintParams(hint), "audio_playback_Ended", it)) }
  }

  private fun buildHintShownParams(hint: Hint): Map<String, String> = mapOf(
    "hint_name" to hint.visual.describe(),
    "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
    "vehicle_type" to appConfigRepo.appConfig.vehicleType
  )

  private fun buildAudioHintParams(hint: AudioHint): Map<String, Any> = mapOf(
    "hint_name" to hint.fileNameSuffix,
    "total_loop_count" to hint.repeatCount,
    "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
    "vehicle_type" to appConfigRepo.appConfig.vehicleType
  )

  /**
   * Turns the visual kind into the hint_name label; for example, FirstKind is sent as clickable
   * and SecondKind as swipeable.
   */
  private fun VisualHint.describe() = when (this) {
    is VisualHint.VisualHintKind.FirstKind -> "clickable"
    is VisualHint.VisualHintKind.SecondKind -> "swipeable"
  }

  companion object
}
