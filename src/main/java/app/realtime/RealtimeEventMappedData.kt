/*
 * Wraps an EventRequest as a Marker so the realtime client can recognise it.
 */
package app.realtime

import analytics7.Marker
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventRequest

data class RealtimeEventMappedData(
    val request: EventRequest
) : Marker
