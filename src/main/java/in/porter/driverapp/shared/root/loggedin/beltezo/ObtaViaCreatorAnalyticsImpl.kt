package `in`.porter.driverapp.shared.root.loggedin.beltezo

import analytics.events.GestureEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.deliverynote2.DeliveryNoteEvent

/**
 * The delivery-note creator's events, in the form of the upload sheet's DeliveryNoteAnalytics: each carries the
 * pending note's CRN number as its order_id, with current_screen=ObtaViaCreator as feature context.
 */
class ObtaViaCreatorAnalyticsImpl(eventRecorder: EventRecorder2) :
    EventTracker(eventRecorder, mapOf("current_screen" to "ObtaViaCreator")), ObtaViaCreatorAnalytics {

    override fun recordAddNewPageClick(crnNumber: String) {
        recordEvent(GestureEvent.ClickEvent(mapOf("order_id" to crnNumber), DeliveryNoteEvent.AddNewPageClick))
    }

    override fun recordDnDocumentUploadSuccess(crnNumber: String) {
        recordEvent(SdkEvent.StateEvent(mapOf("order_id" to crnNumber), "dn_document_upload_success", DeliveryNoteEvent.UploadSuccess))
    }

    override fun recordDnDocumentUploadFailed(crnNumber: String) {
        recordEvent(SdkEvent.StateEvent(mapOf("order_id" to crnNumber), "dn_document_upload_failed", DeliveryNoteEvent.UploadFailed))
    }
}
