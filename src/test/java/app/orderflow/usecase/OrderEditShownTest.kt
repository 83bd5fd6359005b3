package app.orderflow.usecase

import app.flow.UndefinedFlowType
import app.orderedit.ElviRiaParams
import elviria.ElviRiaUiMapper
import elviria.ElviRiaViewModel
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.orderedit.view.ElviRiaStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectPayment
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint
import orders.notification.UpdateOrderNotification.OrderEdit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import placeholder2.FenteBex

/**
 * The customer edits the order during the trip: of the edits that the update push lists, the order
 * flow shows the one for the driver's current waypoint (with waiting time on, a pickup edit only once
 * arrived there, a drop edit only once arrived at the drop), tells whether the next stop itself moved,
 * and the edit screen shows the new address and fare, or the "multiple stops" notice.
 */
class OrderEditShownTest {

    private val order = TripJson.order(1,
        TripJson.waypoint(1, "START", "COMPLETED", 12.97, 77.59),
        TripJson.waypoint(2, "MIDDLE", "LIVE", 12.95, 77.60),
        TripJson.waypoint(3, "END", "NOT_STARTED", 12.93, 77.62))
    private val pickup = order.waypointInfo.waypoints[0]
    private val stop = order.waypointInfo.waypoints[1]
    private val drop = order.waypointInfo.waypoints[2]
    private val switch = OrderEdit.SwitchToWaypoint("switch.json")
    private val stopEdit = OrderEdit.Waypoint("Koramangala 5th block", 520f, "stop.json")
    private val dropEdit = OrderEdit.Drop("HSR layout", 610f, "drop.json")
    private val pickupEdit = OrderEdit.Pickup("MG Road", 480f, "pickup.json")
    private val edits = listOf(switch, dropEdit, stopEdit, pickupEdit)

    private fun pick(waitingTime: Boolean, state: `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState) =
        OrderEditSelector(waitingTime, state, edits)()

    @Test
    fun theEditForTheCurrentWaypointIsPickedAndShown() {
        assertEquals(stopEdit, pick(false, GoingToWaypoint(stop)))
        assertEquals(dropEdit, pick(false, GoingToWaypoint(drop)))
        assertEquals(pickupEdit, pick(false, GoingToWaypoint(pickup)))
        // With waiting time on: before arriving at the pickup the stop edits count, and the drop
        // edit waits for the arrival at the drop.
        assertEquals(stopEdit, pick(true, GoingToWaypoint(pickup)))
        assertEquals(pickupEdit, pick(true, ArrivedAtPickupWaypoint(pickup)))
        assertNull(pick(true, GoingToWaypoint(drop)))
        assertEquals(dropEdit, pick(true, ArrivedAtDropWaypoint(drop)))
        assertNull(pick(false, CollectPayment(drop, null)))
        assertEquals(switch, OrderEditSelector(false, GoingToWaypoint(stop), listOf(switch, pickupEdit))())

        // The next stop moved (or was removed), or stayed.
        val moved = TripJson.order(1, TripJson.waypoint(1, "START", "COMPLETED", 12.97, 77.59),
            TripJson.waypoint(2, "MIDDLE", "LIVE", 12.94, 77.61), TripJson.waypoint(3, "END", "NOT_STARTED", 12.93, 77.62))
        val waypoints = order.waypointInfo.waypoints
        assertTrue(WaypointChangeDetector(waypoints, moved.waypointInfo.waypoints).hasImmediateWaypointChanged(1))
        assertTrue(WaypointChangeDetector(waypoints, listOf(pickup, drop)).hasImmediateWaypointChanged(1))
        assertFalse(WaypointChangeDetector(waypoints, order.waypointInfo.waypoints.toList()).hasImmediateWaypointChanged(1))

        // The edit screen.
        val mapper = ElviRiaUiMapper(ElviRiaStrings("Pickup changed", "Drop changed", "Stop changed", "Trip has stops",
            "Reach the suggested location", "Updated fare", "Fare updates after the trip", "Navigate", "Okay"))
        val shown = mapper.map(ElviRiaParams.WaypointEditsParams("CRN42", stop, waypoints, stopEdit.lottieAnimationUrl,
            UndefinedFlowType.UNDEFINED_FLOW, stopEdit.address, "\u20b9520"), FenteBex()) as ElviRiaViewModel.LocationEditsVM
        assertEquals(listOf("Stop changed", "Koramangala 5th block", "\u20b9520", "Navigate"),
            listOf(shown.title, shown.address, shown.updatedFare, shown.btnLabel))
        val notice = mapper.map(ElviRiaParams.SwitchToWayPointParams("CRN42", stop, waypoints, "switch.json",
            UndefinedFlowType.UNDEFINED_FLOW), FenteBex()) as ElviRiaViewModel.SwitchToWayPointsVM
        assertEquals("Trip has stops", notice.title)
        assertEquals("Okay", notice.btnLabel)
    }
}
