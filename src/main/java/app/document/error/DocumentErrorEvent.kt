/*
 * Each object fixes only an event name and takes the defaults: enabled, debug, and the
 * ONBOARDING_V2_REGISTRATION product flow; the tracker attaches them to its typed view and click
 * events.
 */
package app.document.error

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

/**
 * DocumentError event identifiers used when recording events.
 */
sealed class DocumentErrorEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ONBOARDING_V2_REGISTRATION
) : EventIdentifiers {

    object VerificationFailureEvent: DocumentErrorEvent(
        eventName = "verification_failure_loaded"
    )

    object ReUploadDocumentEvent: DocumentErrorEvent(
        eventName = "re_upload_document"
    )
}
