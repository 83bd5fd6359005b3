/*
 * Records the developer permission nudge through the EventTracker base. Showing the nudge logs an
 * impression that names the Partner App item, and tapping OK logs a click. Both pass the caller's
 * attributes through unchanged.
 */
package analytics.events7

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class DeveloperPermissionAnalytics(
    eventRecorder: EventRecorder2
): EventTracker(eventRecorder) {

    fun recordDeveloperPermissionShown(attributes: Map<String, String>){
        recordEvent(ImpressionEvent.ItemLaunchedEvent(attributes, "Partner App", AnalyticsEvent.DeveloperPermissionNudgeShown))
    }

    fun recordDeveloperPermissionOkClicked(attributes: Map<String, String>){
        recordEvent(GestureEvent.ClickEvent(attributes, AnalyticsEvent.DeveloperPermissionNudgeClicked))
    }

}
