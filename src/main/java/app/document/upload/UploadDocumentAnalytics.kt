/*
 * Records the document upload screen's user actions as analytics events through the inherited
 * recordEvent. Each event is tagged with the DocumentUpload screen context unless another context
 * is given. Capture, delete and next are click events with no attributes. An upload is a selected
 * event that carries the image source, the document id and the image id.
 */
package app.document.upload

import analytics.events.GestureEvent.ClickEvent
import analytics.events.GestureEvent.SelectedEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.imagepicker.ImageSource
import documents.Document
import documents.DocumentImage
import download.FileRef

class UploadDocumentAnalytics(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "DocumentUpload")
): EventTracker(eventRecorder, featureContext) {

    companion object

    fun trackDocumentImageCaptured() {
        recordEvent(
            ClickEvent(
                attributes = null,
                eventIdentifiers = DocumentEvent.CaptureDocumentImageEventIdentifier
            )
        )
    }

    fun trackDocumentImageDeleted() {
        recordEvent(
            ClickEvent(
                attributes = null,
                eventIdentifiers = DocumentEvent.DeleteDocumentImageEventIdentifier
            )
        )
    }

    fun trackDocumentImageUploaded(
        document: Document,
        documentImage: DocumentImage,
        fileSourcePair: Pair<FileRef, ImageSource>
    ) {
        // Only the ImageSource half of the pair is read, and the FileRef is ignored. The image id
        // is converted to a string, while the document id is passed as it is.
        recordEvent(
            SelectedEvent(
                attributes = mapOf(
                    "image_source" to fileSourcePair.second.nameActual,
                    "document_id" to document.id,
                    "document_image_id" to documentImage.id.toString()
                ),
                eventIdentifiers = DocumentEvent.ImageUploadedEventIdentifier
            )
        )
    }

    fun trackDocumentNextClicked() {
        recordEvent(
            ClickEvent(
                attributes = null,
                eventIdentifiers = DocumentEvent.NextDocumentEventIdentifier
            )
        )
    }
}
