/*
 * Forwards an analytics event to the Adjust SDK by building an AdjustEvent from the event token,
 * copying every param as a callback parameter, then tracking it.
 */
package app.adjust

import attribution.AnalyticsEvent
import attribution.AttributionEventTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import javax.inject.Inject

class AdjustEventTracker @Inject constructor() : AttributionEventTracker {
    override fun track(
        event: AnalyticsEvent,
        params: Map<String, String>
    ) {
        val adjustEvent = AdjustEvent(event.token)
        params.forEach { adjustEvent.addCallbackParameter(it.key, it.value) }
        Adjust.trackEvent(adjustEvent)
    }
}
