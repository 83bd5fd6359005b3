/*
 * Reports audit API call outcomes as analytics events through the inherited recordEvent. A failure
 * becomes an error event and a success becomes a network-call success event, each tagged with its
 * AuditEvent identifier and sent with this logger's feature context.
 */
package app.audit

import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * By default the feature context is a single current_screen entry. A caller who passes a map
 * replaces that entry rather than adding to it.
 */
class AuditApiLogger(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf(CURRENT_SCREEN to AUDIT_HOME_SCREEN),
) : EventTracker(eventRecorder, featureContext) {
    fun logAuditApiCallFailed(error: String) {
        // The error text is sent twice, in the attributes under error_message and as the error.
        val errorEvent = SdkEvent.ErrorEvent(
            attributes = mapOf(ERROR_MESSAGE to error), error = error, eventIdentifiers = AuditEvent.ApiCallFailed
        )
        recordEvent(
            event = errorEvent
        )
    }

    /**
     * Defaults to 200; the event attributes are always empty.
     */
    fun logAuditApiCallSuccess(statusCode: Int = 200) {
        val successEvent = SdkEvent.NetworkCallEvent.SuccessEvent(
            statusCode = statusCode,
            attributes = emptyMap(),
            eventIdentifiers = AuditEvent.ApiCallSuccess
        )
        recordEvent(
            event = successEvent
        )
    }

    companion object {
        /**
         * These keys and the screen value are private, so the default context and the error
         * attribute key can only be changed here.
         */
        private const val CURRENT_SCREEN = "current_screen"
        private const val AUDIT_HOME_SCREEN = "2w_merchandise_audit_home_screen"
        private const val ERROR_MESSAGE = "error_message"
    }
}
