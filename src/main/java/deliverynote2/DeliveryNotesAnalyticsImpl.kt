/*
 * Turns delivery-note screen actions into analytics events passed to the inherited recordEvent,
 * with the feature context defaulting to the pending note list screen. Suspend handlers ask
 * isOnline for the driver status before building their attributes, while the others build
 * attributes directly from order id and location. Each event is a ClickEvent, except status
 * updates, which are a StateEvent named "dn_update_status".
 */
package deliverynote2

import analytics7.EventRecorder2
import analytics7.EventTracker
import coroutine.action.SuspendAction
import encounter.JsonHolder
import analytics.events.GestureEvent.ClickEvent
import analytics.events.SdkEvent.StateEvent
import `in`.porter.driverapp.shared.location.Location
import kotlinx.serialization.encodeToString

class DeliveryNotesAnalyticsImpl(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "Pending_Note_List"),
    private val isOnline: SuspendAction<Boolean>,
) :
    EventTracker(eventRecorder, featureContext), DeliveryNoteActions {

    companion object {}

    /**
     * Builds the shared attributes: a single "desc" entry whose ONLINE or OFFLINE value is read
     * fresh from isOnline on every call.
     */
    private suspend fun getCommonAttributes(): Map<String, Any> {
        return hashMapOf<String, Any>("desc" to getDriverStatus())
    }

    private suspend fun getDriverStatus(): String {
        return if (isOnline.invoke()) "ONLINE" else "OFFLINE"
    }

    override fun confirmDeliveryClick(location: Location?, crnNumber: String) {
        // The metadata entry holds the order id as a JSON string, so crnNumber "A1" gives
        // {"order_id":"A1"}.
        val metaData =
            hashMapOf<String, String>("metadata" to JsonHolder.json.encodeToString(mapOf("order_id" to crnNumber)))

        // Source is added only for a non-null location, formatted as "latitude,longitude".
        location?.let { metaData.put("source", "${it.latitude},${it.longitude}") }

        recordEvent(
            ClickEvent(
                metaData + mapOf("order_id" to crnNumber),
                DeliveryNoteEvent.DeliveryConfirmClickedEvent
            )
        )
    }


    override suspend fun customerCallClick() {
        val data = getCommonAttributes()
        recordEvent(ClickEvent(data, DeliveryNoteEvent.DeliveryCallUserClickedEvent))
    }

    override fun customerCareCallClick(location: Location?) {
        recordEvent(
            ClickEvent(
                hashMapOf("source" to "${location?.latitude},${location?.longitude}"),
                DeliveryNoteEvent.DeliveryCallSupportClickedEvent
            )
        )
    }

    override fun goBackClick() {
        recordEvent(
            ClickEvent(
                null, DeliveryNoteEvent.DeliveryHardCopyMinimizedEvent
            )
        )
    }

    override suspend fun individualPendingItemClick(crnNumber: String) {
        recordEvent(
            ClickEvent(
                getCommonAttributes() + mapOf("order_id" to crnNumber),
                DeliveryNoteEvent.DeliveryNoteClickedEvent
            )
        )
    }

    override fun logUpdateStatus(
        crnNumber: String, location: Location?, isSuccess: Boolean, message: String?,
    ) {
        // A null message is sent as an empty error_message, and a null location gives the source
        // "null,null".
        val attributes: HashMap<String, String> = hashMapOf(
            "order_id" to crnNumber,
            "source" to "${location?.latitude},${location?.longitude}",
            "state" to if (isSuccess) "success" else "failure",
            "error_message" to message.orEmpty(),
        )
        location?.let { attributes.put("source", "${it.latitude},${it.longitude}") }
        recordEvent(
            StateEvent(
                attributes, "dn_update_status", DeliveryNoteEvent.DeliveryUpdateStatusEvent
            )
        )
    }

    override fun markAsDeliveredClick() {
        recordEvent(
            ClickEvent(
                null, DeliveryNoteEvent.DeliveredClickedEvent
            )
        )
    }

    override suspend fun navigationClick() {
        recordEvent(
            ClickEvent(
                getCommonAttributes(),
                DeliveryNoteEvent.DeliveryNavigationClickedEvent
            )
        )
    }

    override suspend fun pendingItemClick(crnNumber: String) {
        // Only the order id is sent here, without the driver status the other suspend handlers
        // add.
        recordEvent(ClickEvent(mapOf("order_id" to crnNumber), DeliveryNoteEvent.PendingItemClickEvent))
    }

    override suspend fun pendingItemListClick() {
        recordEvent(
            ClickEvent(
                getCommonAttributes(),
                DeliveryNoteEvent.PendingItemCardClickedEvent
            )
        )
    }
}
