/*
 * Records delivery-note analytics by building state, click or impression events, each tied to a
 * DeliveryNoteEvent identifier, and handing them to the inherited recordEvent. Every method except
 * the bottom-sheet impression attaches the same attribute map, and that map is fixed at
 * construction. The methods share no mutable state, so they can be called in any order and as
 * often as needed.
 */
package app.deliverynote2

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * Tracker for the delivery note screen. By default every event carries
 * current_screen=ZallaTra as feature context, and isEndTrip chooses the source
 * attribute.
 */
internal class DeliveryNoteAnalytics(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf(
        DELIVERY_NOTE_FEATURE_CONTEXT_KEY to DELIVERY_NOTE_FEATURE_CONTEXT_VALUE
    ),
    isEndTrip: Boolean,
) : EventTracker(eventRecorder, featureContext) {

    /**
     * Built once per instance and never changed afterwards. For example, isEndTrip=true gives
     * source=EndTripFlow and desc=CAMERA_FLOW, while false gives source=PendingItemFlow with the
     * same desc.
     */
    private val analyticsAttributes = mapOf(
        "source" to (if (isEndTrip) END_TRIP_FLOW else PENDING_ITEM_FLOW),
        "desc" to CAMERA_FLOW,
    )

    /**
     * State events pass a positional name string that matches the identifier's eventName, here
     * "dn_document_capture_failed". Renaming one without the other makes the two disagree.
     */
    fun recordDNDocumentCaptureFailed() {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = analyticsAttributes,
                "dn_document_capture_failed",
                eventIdentifiers = DeliveryNoteEvent.CaptureFailed
            )
        )
    }

    fun recordDNDocumentCaptureSuccess() {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = analyticsAttributes,
                "dn_document_capture_success",
                eventIdentifiers = DeliveryNoteEvent.CaptureSuccess
            )
        )
    }

    /**
     * Click events take no separate name string, so the identifier alone names the event.
     */
    fun recordDNDocumentNextClick() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = analyticsAttributes,
                eventIdentifiers = DeliveryNoteEvent.NextClicked
            )
        )
    }

    fun recordDNDocumentUploadAgainClick() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = analyticsAttributes,
                eventIdentifiers = DeliveryNoteEvent.UploadAgainClick
            )
        )
    }

    fun recordDNDocumentUploadFailed() {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = analyticsAttributes,
                "dn_document_upload_failed",
                eventIdentifiers = DeliveryNoteEvent.UploadFailed
            )
        )
    }

    fun recordDNDocumentUploadLaterClick() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = analyticsAttributes,
                eventIdentifiers = DeliveryNoteEvent.UploadLaterClick
            )
        )
    }

    fun recordDNDocumentUploadSuccess() {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = analyticsAttributes,
                "dn_document_upload_success",
                eventIdentifiers = DeliveryNoteEvent.UploadSuccess
            )
        )
    }

    fun recordDNSDKOpen() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = analyticsAttributes,
                eventIdentifiers = DeliveryNoteEvent.SdkOpen
            )
        )
    }

    /**
     * This method reports the ScanUploadClick identifier, under the attribute map shared by the
     * other methods.
     */
    fun recordAltaLixUploadClick() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = analyticsAttributes,
                eventIdentifiers = DeliveryNoteEvent.ScanUploadClick
            )
        )
    }

    /**
     * Attributes are null here, so this impression carries neither source nor desc, unlike every
     * other event in this class.
     */
    fun recordDNUploadBottomSheetViewShown() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = null,
                eventIdentifiers = DeliveryNoteEvent.UploadBottomSheetLoaded
            )
        )
    }

    /**
     * Uses positional arguments in the same order as the named ones above: attributes first, then
     * the identifier.
     */
    fun trackCallCustomerSupportClick() {
        recordEvent(GestureEvent.ClickEvent(analyticsAttributes, DeliveryNoteEvent.CallCustomerSupportClick))
    }

    /**
     * These values are private, so callers can choose only between the two source values, and only
     * through isEndTrip.
     */
    companion object {
        private const val DELIVERY_NOTE_FEATURE_CONTEXT_KEY: String = "current_screen"
        private const val DELIVERY_NOTE_FEATURE_CONTEXT_VALUE: String = "ZallaTra"
        private const val END_TRIP_FLOW: String = "EndTripFlow"
        private const val PENDING_ITEM_FLOW: String = "PendingItemFlow"
        private const val CAMERA_FLOW: String = "CAMERA_FLOW"
    }
}
