/*
 * Records an "ApiCalled" state event tagged as a network call, with the API's name under the "Api"
 * key, through the inherited recordEvent.
 */
package app.telemetry

import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class ApiCallTracker(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = emptyMap(),
) : EventTracker(eventRecorder, featureContext) {
    fun trackApiCalls(api:ApiName){
        recordEvent(SdkEvent.StateEvent(mapOf(Pair("Api",api.name)),"ApiCalled",TrackedEvent.NetworkCallEventIdentifier))
    }

    companion object
}
