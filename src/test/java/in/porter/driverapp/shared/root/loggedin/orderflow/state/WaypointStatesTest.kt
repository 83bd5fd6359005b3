package `in`.porter.driverapp.shared.root.loggedin.orderflow.state

import app.prefs5.UserPrefsFactory
import app.userprefs.UserPrefsWrapper
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Which step of the trip the order flow shows for a waypoint: with a stop radius the arrival
 * timestamps decide the "arrived" steps, otherwise the order's sub status; without vicinity the
 * waypoint status alone. The drop's status leads to delivery note, signature, acknowledgement,
 * payment or rating, each with the fare. Statuses that no pickup can have are refused. The
 * waiting-time stamps add up and survive a restart through the order cache.
 */
@RunWith(RobolectricTestRunner::class)
class WaypointStatesTest {

    private val fare = TripJson.fare(450f, "trip_fare" to 450f)
    private val prefs = UserPrefsWrapper(UserPrefsFactory().build(RuntimeEnvironment.getApplication(), "waypoint-states-test"))

    private fun reducer(vicinity: VicinityState) = TripJson.order(0, TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59)).let {
        OrderFlowStateReducer(Dispatchers.Unconfined, OrderFlowState(it, WaypointProgress.GoingToWaypoint(it.waypointInfo.waypoints[0]),
            null, vicinity, false, null, false), OrderCacheManager(prefs))
    }

    /** The state for an order at [current], its waypoints given as (type, status, arrived timestamp). */
    private fun stateOf(reducer: OrderFlowStateReducer, current: Int, vararg waypoints: Triple<String, String, Long?>, subStatus: String? = null): OrderState {
        val order = TripJson.order(current, *waypoints.mapIndexed { i, (type, status, ts) ->
            TripJson.waypoint(i + 1, type, status, 12.97 - i * 0.01, 77.59, arrivedTs = ts) }.toTypedArray(), subStatus = subStatus)
        return reducer.getStateFromOrder(reducer.currState.vicinityInfo, order, fare)
    }

    @Test
    fun theWaypointStepFollowsArrivalsSubStatusOrStatus() {
        val withStops = reducer(TripJson.vicinity(200, 200, stopRadius = 150))
        val done = Triple("START", "COMPLETED", 1L)
        assertTrue(stateOf(withStops, 0, Triple("START", "LIVE", null), Triple("END", "NOT_STARTED", null)) is WaypointProgress.ArrivedAtPickupWaypoint)
        assertTrue(stateOf(withStops, 0, Triple("START", "LIVE", 5L), Triple("END", "NOT_STARTED", null)) is WaypointProgress.GoingToWaypoint)
        assertTrue(stateOf(withStops, 1, done, Triple("MIDDLE", "LIVE", null), Triple("END", "NOT_STARTED", null)) is WaypointProgress.ArrivedAtMidWaypointState)
        assertTrue(stateOf(withStops, 1, done, Triple("MIDDLE", "SIGNATURE", 9L), Triple("END", "NOT_STARTED", null)) is WaypointProgress.CollectSignature)
        val leftStop = stateOf(withStops, 1, done, Triple("MIDDLE", "COMPLETED", 9L), Triple("END", "NOT_STARTED", null))
        assertEquals("END", (leftStop as WaypointProgress.GoingToWaypoint).waypoint.type.name)
        assertTrue(stateOf(withStops, 1, done, Triple("END", "LIVE", null)) is WaypointProgress.ArrivedAtDropWaypoint)
        val atDrop = mapOf("UPLOAD_DELIVERY_NOTE" to CompletedWaypointState.ZallaTra::class, "SIGNATURE" to CompletedWaypointState.CollectFinalSignature::class,
            "ACKNOWLEDGEMENT" to CompletedWaypointState.CollectFinalAcknowledgement::class, "PAYMENT" to CompletedWaypointState.CollectPayment::class,
            "COMPLETED" to CompletedWaypointState.CollectRating::class)
        atDrop.forEach { (status, step) ->
            val state = stateOf(withStops, 1, done, Triple("END", status, 20L))
            assertEquals(status, step, state::class)
            assertEquals(fare, (state as CompletedWaypointState).fare)
        }

        // Without a stop radius the sub status decides; without vicinity the status alone.
        val bySubStatus = reducer(TripJson.vicinity(200, 200))
        assertTrue(stateOf(bySubStatus, 1, done, Triple("END", "LIVE", null), subStatus = "PICKUP") is WaypointProgress.ArrivedAtDropWaypoint)
        assertTrue(stateOf(bySubStatus, 1, done, Triple("END", "LIVE", null), subStatus = "DROP") is WaypointProgress.GoingToWaypoint)
        assertTrue(runCatching { stateOf(bySubStatus, 0, Triple("START", "LIVE", null), Triple("END", "NOT_STARTED", null), subStatus = "DROP") }
            .exceptionOrNull() is IllegalStateException)
        val noVicinity = reducer(VicinityState.VicinityAbsent)
        assertTrue(stateOf(noVicinity, 0, Triple("START", "LIVE", null), Triple("END", "NOT_STARTED", null)) is WaypointProgress.GoingToWaypoint)
        assertTrue(runCatching { stateOf(noVicinity, 0, Triple("START", "PAYMENT", null), Triple("END", "NOT_STARTED", null)) }
            .exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun waitingTimeStampsAddUpAndSurviveARestart() = runBlocking {
        val reducer = reducer(TripJson.vicinity(200, 200, freeWaitingSeconds = 300, ratePerMin = 2f))
        reducer.updateMarkArrivedPickupTime(1_000)
        reducer.updateStartTripTime(61_000)
        reducer.updateMidWaypointEntryTime(100_000)
        reducer.updateMidWaypointExitTime(130_000)
        reducer.updateMidWaypointEntryTime(200_000)
        val saved = reducer.updateMarkArrivedDropTime(300_000)
        val times = (saved.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs
        assertEquals(listOf(100_000L, 200_000L), times.arrivedAtMidWaypoint.midWaypointEntryTimes)
        assertEquals(listOf(130_000L), times.midWaypoint.midWaypointExitTimes)

        val restored = OrderCacheManager(prefs).loadOrderFlowState()!!
        assertEquals(saved.vicinityInfo, restored.vicinityInfo)
        assertEquals(saved.order, restored.order)

        // The backend's stamps replace the device's, nulls included.
        val synced = reducer.updateAllWaitingTimeV2Timestamps(2_000, 62_000, null, listOf(101_000), null)
        val after = (synced.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs
        assertEquals(listOf(2_000L, 62_000L, null), listOf(after.arrivedAtPickup.markArrivedPickupTime, after.startTrip.tripStartedTime,
            after.arrivedAtDrop.markArrivedDropTime))
        assertEquals(null, after.midWaypoint.midWaypointExitTimes)
    }
}
