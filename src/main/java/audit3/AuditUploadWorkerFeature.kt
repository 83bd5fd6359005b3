/*
 * Turns an audit upload's HTTP response into a network-call analytics event. A failure response
 * yields a failure event with status code and description, and a success yields a success event
 * with the code. Each event is tagged with the matching audit identifier and sent through the
 * recorder also given to the base tracker.
 */
package audit3

import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import io.ktor.client.statement.HttpResponse

/**
 * Unless overridden, the context names the upload worker as the current screen.
 */
class AuditUploadWorkerFeature(
  featureContext: Map<String, Any> = mapOf("current_screen" to "two_w_audit_upload_worker"),
  private val eventRecorder: EventRecorder2,
) : EventTracker(eventRecorder, featureContext) {

  fun uploadFailedEvent(response: HttpResponse) {
    eventRecorder.recordEvent(
      SdkEvent.NetworkCallEvent.FailureEvent(
        statusCode = response.status.value,
        errorMessage = response.status.description,
        eventIdentifiers = AuditEvent.UploadFailedEvent,
        null,
      ),
    )
  }

  fun uploadSuccessEvent(response: HttpResponse) {
    eventRecorder.recordEvent(
      SdkEvent.NetworkCallEvent.SuccessEvent(
        statusCode = response.status.value,
        null,
        eventIdentifiers = AuditEvent.UploadSuccessEvent,
      ),
    )
  }

  companion object
}
