/*
 * Defines the closed set of delivery-note event identifiers, each a singleton with a fixed
 * eventName and, by default, productFlow Screen.DELIVERY_NOTE. isEnabled and isDebug default to
 * true and no object here overrides them.
 */
package app.deliverynote2

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

internal sealed class DeliveryNoteEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.DELIVERY_NOTE
) : EventIdentifiers {

    /**
     * The StateEvent calls in DeliveryNoteAnalytics repeat these name strings literally, so a
     * change here must also be made there.
     */
    object CaptureFailed : DeliveryNoteEvent(
        eventName = "dn_document_capture_failed",
    )

    object CaptureSuccess : DeliveryNoteEvent(
        eventName = "dn_document_capture_success",
    )

    object NextClicked : DeliveryNoteEvent(
        eventName = "dn_document_next_clicked",
    )

    object UploadAgainClick : DeliveryNoteEvent(
        eventName = "dn_document_upload_again_clicked",
    )

    object UploadFailed : DeliveryNoteEvent(
        eventName = "dn_document_upload_failed",
    )

    object UploadLaterClick : DeliveryNoteEvent(
        eventName = "dn_document_upload_later_clicked",
    )

    object UploadSuccess : DeliveryNoteEvent(
        eventName = "dn_document_upload_success",
    )

    object AddNewPageClick : DeliveryNoteEvent(
        eventName = "dn_add_new_page_clicked",
    )

    object ScanUploadClick : DeliveryNoteEvent(
        eventName = "dn_scan_upload_clicked",
    )

    object SdkOpen : DeliveryNoteEvent(
        eventName = "dn_sdk_open",
    )

    object UploadBottomSheetLoaded : DeliveryNoteEvent(
        eventName = "dn_upload_bottom_sheet_loaded",
    )

    /**
     * Unlike the other identifiers, this name is camel-case and has no dn_ prefix.
     */
    object CallCustomerSupportClick : DeliveryNoteEvent(eventName = "callCustomerSupportBtn")
}
