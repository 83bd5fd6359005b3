/*
 * Records document error screen analytics through two paths: calls on OnboardingAnalytics, and
 * typed gesture or impression events sent through the inherited recordEvent with
 * DocumentErrorEvent identifiers. recordActive and recordDocumentTap feed both paths, while the
 * close and verify again taps only reach OnboardingAnalytics.
 */
package app.document.error

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.elridor.instructions.EvmeLio
import onboarding.analytics.OnboardingAnalytics

class DocumentErrorScreenTracker(
    private val analytics: OnboardingAnalytics,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any?> = mapOf(
        FEATURE_CONTEXT_CURRENT_SCREEN_KEY to DOCUMENT_ERROR_SCREEN
    )
) : EventTracker(eventRecorder, featureContext), DocumentErrorTracker {

    private fun trackReUploadDocument() {
        recordEvent(
            GestureEvent.ClickEvent(
                null,
                eventIdentifiers = DocumentErrorEvent.ReUploadDocumentEvent
            )
        )
    }

    private fun trackVerificationFailure() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                null,
                eventIdentifiers = DocumentErrorEvent.VerificationFailureEvent
            )
        )
    }

    /**
     * Marks the screen visible, sends the verification_failure_loaded named event, then sends the
     * typed impression whose identifier carries that same event name.
     */
    override fun recordActive() {
        analytics.recordScreenVisible(DOCUMENT_ERROR_SCREEN)
        analytics.recordKinesisEvent(
            eventName = "verification_failure_loaded",
            payload = null,
            screenName = "document_error_screen"
        )
        trackVerificationFailure()
    }

    override fun recordCloseTap() {
        analytics.recordTap(
            componentName = "Close",
            screenName = DOCUMENT_ERROR_SCREEN
        )
    }

    /**
     * The named event's payload holds one entry, doc_type, taken from the document's type name;
     * the typed re_upload_document click event follows it.
     */
    override fun recordDocumentTap(evmeLio: EvmeLio) {
        analytics.recordDocumentTap(
            tapSource = DOCUMENT_ERROR_SCREEN,
            evmeLio = evmeLio
        )
        analytics.recordKinesisEvent(
            eventName = "re_upload_document",
            payload = mapOf(DOC_TYPE_KEY to evmeLio.type.typeName),
            screenName = "document_error_screen"
        )
        trackReUploadDocument()
    }

    override fun recordVerifyAgainTap() {
        analytics.recordTap(
            componentName = "Verify_Again",
            screenName = DOCUMENT_ERROR_SCREEN
        )
    }

    companion object {
        private const val FEATURE_CONTEXT_CURRENT_SCREEN_KEY = "current_screen"
        private const val DOCUMENT_ERROR_SCREEN = "Document_Error"
        private const val DOC_TYPE_KEY = "doc_type"
    }

}
