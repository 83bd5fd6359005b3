/*
 * Records analytics for the signature screen. Each track method builds the shared geo region and
 * vehicle type attributes, wraps them in a state or impression event with a SignatureEvent
 * identifier, and passes it to the inherited recordEvent. Unless another map is given, the feature
 * context tags every event with the signature screen.
 */
package signature.analytics

import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics7.EventTracker

class SignatureAnalyticsTracker(
  eventRecorder: EventRecorder2,
  featureContext: Map<String, Any> = mapOf(CURRENT_SCREEN to SIGNATURE_SCREEN),
  private val appConfigRepo: AppConfigProvider
) : EventTracker(eventRecorder, featureContext) {

  /**
   * Reads appConfig on every call rather than once, so the attributes match the config at the
   * moment the event fires; the geo region id is converted to a string.
   */
  private fun commonEventParams(): Map<String, String> = mapOf(
    GEO_REGION_ID to appConfigRepo.appConfig.geoRegionId.toString(),
    VEHICLE_TYPE to appConfigRepo.appConfig.vehicleType
  )

  fun trackSignatureAudioPlaybackStarted() {
    val eventParams = commonEventParams()
    recordEvent(
      event = SdkEvent.StateEvent(
        attributes = eventParams,
        eventName = "audio_playback_started",
        eventIdentifiers = SignatureEvent.AudioPlaybackStartedEvent
      )
    )
  }

  fun trackSignatureHintShown() {
    val eventParams = commonEventParams()
    recordEvent(
      event = ImpressionEvent.ViewShownEvent(
        attributes = eventParams,
        eventIdentifiers = SignatureEvent.HintShownEvent
      )
    )
  }

  companion object {
    private const val CURRENT_SCREEN = "current_screen"
    private const val SIGNATURE_SCREEN = "signature_screen"
    private const val GEO_REGION_ID = "geo_region_id"
    private const val VEHICLE_TYPE = "vehicle_type"
  }
}
