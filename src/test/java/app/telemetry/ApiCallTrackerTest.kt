package app.telemetry

import analytics.events.AnalyticsEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiCallTrackerTest {

    private val recorded = mutableListOf<AnalyticsEvent>()
    private val recorder = object : EventRecorder {
        override fun init() = Unit
        override fun recordEvent(event: AnalyticsEvent) {
            recorded += event
        }
    }

    @Test
    fun stateEventKeepsItsTypeAndTakesTheFeatureContextRecordedAfterAnUpdate() {
        val tracker = ApiCallTracker(recorder, mapOf("screen" to "home", "Api" to "none"))
        tracker.trackApiCalls(ApiName.FetchRole)
        tracker.updateContext(mapOf("screen" to "wallet"))
        tracker.trackApiCalls(ApiName.Promotion)

        val first = recorded[0] as SdkEvent.StateEvent
        assertEquals("ApiCalled_STATE_EVENT", first.eventType)
        assertEquals(mapOf("Api" to "none", "screen" to "home"), first.attributes)
        assertEquals(mapOf("Api" to "none", "screen" to "wallet"), recorded[1].attributes)
    }
}
