/*
 * Records document-list click events through the inherited recordEvent.
 */
package app.userdocuments

import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class DocumentListTracker(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any?> = mapOf("current_screen" to "DocumentList"),
) : EventTracker(eventRecorder, featureContext) {
    fun trackDocumentClicked() {
        recordEvent(
            GestureEvent.ClickEvent(
                null,
                DocumentEvent.DocumentClickEventIdentifier
            )
        )
    }

    companion object
}
