package app.realtime

import analytics7.Marker
import request.RealtimeEventRequest

/**
 * Wraps a request as a Marker so the analytics client can carry it.
 */
data class RealtimeEventMappedData(
    val request: RealtimeEventRequest
) : Marker
