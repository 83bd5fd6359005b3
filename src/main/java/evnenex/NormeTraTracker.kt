/*
 * Records the trip-rating audio playback start as an SDK state event. Geo region and vehicle type
 * are read from the app config at each call. The feature context defaults to a current_screen map
 * unless the caller supplies one.
 */
package evnenex

import analytics.events.SdkEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics7.EventTracker

class NormeTraTracker(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "trip_rating_screen"),
    private val appConfigRepo: AppConfigProvider
): EventTracker(
    eventRecorder, featureContext
) {
    /**
     * Calls getAppConfig once per key, and geoRegionId is converted to text so that every value is
     * a String.
     */
    private fun appConfigParams(): Map<String, String> {
        return mapOf(
            "geo_region_id" to appConfigRepo.getAppConfig().geoRegionId.toString(),
            "vehicle_type" to appConfigRepo.getAppConfig().vehicleType
        )
    }

    fun trackNormeTraAudioPlaybackStarted() {
        recordEvent(SdkEvent.StateEvent(
            attributes = appConfigParams(),
            eventIdentifiers = ProductEvent.NormeTraAudioPlaybackStartedEvent,
            eventName = "audio_playback_started"
        ))
    }

    companion object {

    }
}
