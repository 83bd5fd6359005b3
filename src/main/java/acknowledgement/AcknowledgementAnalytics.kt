/*
 * Reports the three photo buttons on the delivery acknowledgement step to the analytics tracker.
 * Each click sends two records: a button press under the Receipt context, then a named event
 * tagged with the trip id and the order waypoint screen.
 */
package acknowledgement

import analytics14.AnalyticsTracker

internal class AcknowledgementAnalytics(private val analytics: AnalyticsTracker) {

    fun recordCaptureClick(tripId: String) {
        // The button press carries no extra attributes, so the trip id reaches analytics only
        // through the event metadata that follows.
        analytics.recordButtonPress(captureImageBtn, receipt, emptyMap())
        analytics.recordAnalyticsEvent(eventName = deliveryAckTakePhotoClicked,
                metadata = mapOf("trip_id" to tripId), currentScreen = deliveryAckScreenName)
    }

    fun recordRetakeClick(tripId: String) {
        analytics.recordButtonPress(retakeBtn, receipt, emptyMap())
        analytics.recordAnalyticsEvent(eventName = deliveryAckRetakeClicked,
                metadata = mapOf("trip_id" to tripId), currentScreen = deliveryAckScreenName)
    }

    fun recordSaveClick(tripId: String) {
        analytics.recordButtonPress(saveBtn, receipt, emptyMap())
        analytics.recordAnalyticsEvent(eventName = deliveryAckSaveClicked,
                metadata = mapOf("trip_id" to tripId), currentScreen = deliveryAckScreenName)
    }

    /**
     * These are fixed tracker keys, so renaming any of them would stop new events from matching
     * earlier ones.
     */
    companion object {
        private const val captureImageBtn = "captureImageBtn"
        private const val receipt = "Receipt"
        private const val retakeBtn = "retakeBtn"
        private const val saveBtn = "saveBtn"
        private const val deliveryAckTakePhotoClicked = "delivery_acknowledgement_take_photo_clicked"
        private const val deliveryAckRetakeClicked = "delivery_acknowledgement_retake_clicked"
        private const val deliveryAckSaveClicked = "delivery_acknowledgement_save_clicked"
        private const val deliveryAckScreenName = "order_waypoint_page"
    }
}
