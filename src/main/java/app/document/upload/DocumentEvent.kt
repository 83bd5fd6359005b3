/*
 * Defines the fixed set of analytics event identifiers for the document upload screen, each a
 * singleton object that carries its own event name.
 */
package app.document.upload

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Every subclass passes only its event name, so all four keep the default flags and report under
 * the onboarding product flow.
 */
sealed class DocumentEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ONBOARDING
): EventIdentifiers {
    data object CaptureDocumentImageEventIdentifier: DocumentEvent(eventName = "capture_document_image")
    data object DeleteDocumentImageEventIdentifier: DocumentEvent(eventName = "delete_document_image")
    data object ImageUploadedEventIdentifier: DocumentEvent(eventName = "image_uploaded")
    data object NextDocumentEventIdentifier: DocumentEvent(eventName = "next_document")
}
