/*
 * Declares one suspending call that records an app event from a request.
 */
package driver.events

import `in`.porter.driverapp.shared.schedulers.record_app_event.RecordAppEventRequest

interface EventRecorder {

    suspend fun recordAppEvent(request: RecordAppEventRequest)
}
