package app.orderflow.waypointmap

import app.flow.UndefinedFlowType
import app.location7.LocationRepo
import app.orderflow.waypoint.EvbeNiaParams
import evbenia.EvbeNiaState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view.EvbeNiaStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import app.orderflow.waypointmap.EvbeNiaVM.ActionBtnVM.ActionBtnBackground
import java.lang.reflect.Proxy

/**
 * The waypoint screen along a trip with one stop: the title, the doorstep address and the stops
 * still to come for each waypoint, and the swipe button's words and colour for each step (arrived,
 * start, stop reached, arrived at the drop, end); a chained trip starts as the "next trip", and a
 * button that can't be used yet is greyed.
 */
class WaypointScreenTest {

    private val strings = EvbeNiaStrings("Next", "Pickup", "Drop at", "Start trip", "Start next trip", "Arrived at pickup",
        "Stop #arg1 reached", "Arrived at drop", "End trip", "One more stop", "#arg1 more stops", "Instructions", "Doorstep",
        "Delivery note", "Collect the note", "Proof of delivery", "Stops", "Note", "Read the note", "Billed waiting time",
        "Waiting time", "Order instructions", "Order id", "See more", "See less", "Retry")
    private val mapper = EvbeNiaVMMapper(strings, WaypointVmMapper(strings), WaypointButtonMapper(strings),
        TaxTrainingInfo("Tax", "Included", "thumb.png", "video.mp4"))
    private val order = TripJson.order(0, TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59, doorstep = "Gate 2, Tower B"),
        TripJson.waypoint(2, "MIDDLE", "NOT_STARTED", 12.95, 77.60),
        TripJson.waypoint(3, "END", "NOT_STARTED", 12.93, 77.62, doorstep = "Flat 4"))
    private val pickup = order.waypointInfo.waypoints[0]
    private val stop = order.waypointInfo.waypoints[1]
    private val drop = order.waypointInfo.waypoints[2]

    private fun show(state: OrderState, vicinity: VicinityState = TripJson.vicinity(200, 200), chained: Boolean = false,
                     enabled: Boolean = true) = mapper.map(EvbeNiaParams(
        order = order, orderState = state, currentWaypointIndex = order.waypointInfo.waypoints.indexOf(state.waypoint),
        driverId = "7", showAssistant = false,
        porterLocationRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationRepo::class.java)) { _, _, _ -> null } as LocationRepo,
        vicinityInfo = vicinity, scheduleOrderDetails = null, flowName = UndefinedFlowType.UNDEFINED_FLOW,
        showNordaNexStream = emptyFlow(), isDeliveryNoteEnabled = false, isAttachedAsMideTia = chained,
        canContinueWithPod = false, showTaxTrainingInfo = false),
        EvbeNiaState(primaryActionEnabled = enabled, isWaypointNearby = true, isElviRexOrder = false, isFreeWaitingTimeOver = null,
            taxTrainingBannerState = EvbeNiaState.TaxTrainingBannerStyle.THUMBNAIL_WITH_TEXT)) as EvbeNiaVM.EvbeNiaVMV1

    private fun button(vm: EvbeNiaVM.EvbeNiaVMV1) = vm.actionBtn.label to vm.actionBtn.background

    @Test
    fun eachStepShowsItsAddressAndSwipeButton() {
        val atPickup = show(WaypointProgress.ArrivedAtPickupWaypoint(pickup))
        assertEquals("Pickup", atPickup.address.titleLabel)
        assertEquals("Gate 2, Tower B", atPickup.address.doorstepAddressVM!!.subtitle)
        assertEquals("2 more stops", atPickup.address.moreStopsCountTxt)
        assertEquals("Arrived at pickup >>>" to ActionBtnBackground.DefaultBackground, button(atPickup))
        assertEquals("Start trip >>>" to ActionBtnBackground.SuccessBackground, button(show(WaypointProgress.GoingToWaypoint(pickup))))

        val toStop = show(WaypointProgress.GoingToWaypoint(stop))
        assertEquals("Stop 1 reached >>>" to ActionBtnBackground.WarningBackground, button(toStop))
        assertEquals("Drop at", toStop.address.titleLabel)
        assertNull(toStop.address.doorstepAddressVM)
        assertEquals("One more stop", toStop.address.moreStopsCountTxt)

        val atDrop = show(WaypointProgress.ArrivedAtDropWaypoint(drop))
        assertEquals("Flat 4", atDrop.address.doorstepAddressVM!!.subtitle)
        assertNull(atDrop.address.moreStopsCountTxt)
        assertEquals("Arrived at drop >>>" to ActionBtnBackground.DefaultBackground, button(atDrop))
        assertEquals("End trip >>>" to ActionBtnBackground.WarningBackground, button(show(WaypointProgress.GoingToWaypoint(drop))))

        // Without vicinity checks a chained trip starts as the next trip; a disabled button is grey.
        assertEquals("Start next trip >>>", show(WaypointProgress.GoingToWaypoint(pickup), VicinityState.VicinityAbsent, chained = true).actionBtn.label)
        assertEquals(ActionBtnBackground.DisabledBackground, show(WaypointProgress.GoingToWaypoint(pickup), enabled = false).actionBtn.background)
    }
}
