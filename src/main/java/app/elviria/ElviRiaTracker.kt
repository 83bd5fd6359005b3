/*
 * Records analytics for one order: screen impressions and button clicks are wrapped in
 * ElviRiaEvent identifiers and handed to the inherited recordEvent. The order id given at
 * construction goes to EventTracker as a feature context under "order_id". For views, the waypoint
 * list becomes two parallel string lists, locations and contacts, with one entry per waypoint in
 * list order, which are sent as text.
 */
package app.elviria

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

class ElviRiaTracker(
    eventRecorder: EventRecorder2,
    orderId: String,
) : EventTracker(
    eventRecorder = eventRecorder,
    featureContext = mapOf("order_id" to orderId),
) {

    companion object
    
    /**
     * Tracks the edit notification screen being shown.
     * Attributes ([source], the waypoints' locations and contacts) are sent only when [source] is present.
     * [isSwitchToWaypoint] selects the event name.
     */
    fun trackViewShown(isSwitchToWaypoint: Boolean, source: String?, waypoints: List<EvbeNia>) {
        // Both lists are built before the source check, so they are computed even when they are
        // not sent.
        val locations = describeLocations(waypoints)
        val contacts = describeContacts(waypoints)
        // The flag changes only the event name; the attributes and the impression type are the
        // same in both branches.
        val event = if (isSwitchToWaypoint) {
            ElviRiaEvent.ElviRiaViewEvent("converted_waypoint_notification_screen")
        } else {
            ElviRiaEvent.ElviRiaViewEvent("edit_notification_screen_opened")
        }
        val properties = source?.let {
            mapOf(
                "source" to source,
                "array_of_locations" to locations.toString(),
                "array_of_contacts" to contacts.toString()
            )
        }
        val viewShownEvent = ImpressionEvent.ViewShownEvent(properties, event)
        recordEvent(viewShownEvent)
    }
    
    /**
     * Tracks a click named [eventName], with the optional [source] as an attribute.
     */
    fun trackActionEvent(eventName: String, source: String? = null) {
        val buttonActionEvent = ElviRiaEvent.ElviRiaActionEvent(eventName)
        // Without a source, the click is recorded with null attributes rather than an empty map.
        val properties = source?.let { mapOf("source" to source) }
        val actionEvent = GestureEvent.ClickEvent(properties, buttonActionEvent)
        recordEvent(actionEvent)
    }
    
    /**
     * Maps each waypoint to one string in input order and picks the prefix by type; the when
     * covers all three types, so every waypoint yields an entry.
     */
    private fun describeLocations(waypoints: List<EvbeNia>): List<String> {
        return waypoints.map { way ->
            when (way.type) {
                EvbeNia.WaypointType.START ->
                    "pickup_lat: ${way.locationDetails.place.location.latitude}, pickup_long: ${way.locationDetails.place.location.longitude}"
            
                EvbeNia.WaypointType.END ->
                    "drop_lat: ${way.locationDetails.place.location.latitude}, drop_long: ${way.locationDetails.place.location.longitude}"
            
                EvbeNia.WaypointType.MIDDLE ->
                    "waypoint_lat: ${way.locationDetails.place.location.latitude}, waypoint_long: ${way.locationDetails.place.location.longitude}"
            }
        }
    }
    
    /**
     * Uses the same per-waypoint order as describeLocations, so index i in both lists refers to
     * the same waypoint.
     */
    private fun describeContacts(waypoints: List<EvbeNia>): List<String> {
        return waypoints.map { way ->
            when (way.type) {
                EvbeNia.WaypointType.START ->
                    "pickup: ${way.locationDetails.contact.number}"
            
                EvbeNia.WaypointType.END ->
                    "drop: ${way.locationDetails.contact.number}"
            
                EvbeNia.WaypointType.MIDDLE ->
                    "waypoint: ${way.locationDetails.contact.number}"
            }
        }
    }
}
