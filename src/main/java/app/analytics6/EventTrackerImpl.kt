/*
 * Records one event to two trackers. It copies the caller's attributes, adds the user's phone
 * number and geo region id, then sends the same map to the analytics tracker tagged with the
 * screen and to the attribution tracker.
 */
package app.analytics6

import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import attribution.AttributionEventTracker
import root.config.SuspendTokenSupplier

class EventTrackerImpl (
    private val attributionEventTracker: AttributionEventTracker,
    private val analytics: AnalyticsTracker,
    private val getUserPhoneNumber: SuspendTokenSupplier,
    private val appConfigRepo: AppConfigProvider
): EventTracker{
    override suspend fun recordEvent(
        event: AnalyticsEvent,
        attributes: Map<String,String>?,
        currentScreen: String
    ) {
        // Copying into a new HashMap leaves the caller's map untouched, and a null map starts
        // empty.
        val enhancedAttributes = HashMap(attributes ?: emptyMap())
        // These two keys overwrite any caller values stored under the same names.
        enhancedAttributes["phone_number"] = getUserPhoneNumber.invoke()
        enhancedAttributes["geo_region_id"] = appConfigRepo.getAppConfig().geoRegionId.toString()

        analytics.recordEvent(
            tag = currentScreen,
            name = event.eventName,
            attributes = enhancedAttributes
        )
        // This runs only after the analytics call returns, so an exception there skips
        // attribution.
        attributionEventTracker.track(
            event.attributionEvent,
            enhancedAttributes
        )
    }
}
