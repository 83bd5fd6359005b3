package app.orderflow.waypointmap

import app.common.toCurrencyString
import app.country3.Country2
import app.flow.UndefinedFlowType
import app.location7.LocationRepo
import app.orderflow.waypoint.EvbeNiaParams
import app.prefs5.UserPrefsFactory
import app.userprefs.UserPrefsWrapper
import com.soywiz.klock.DateTime
import country.CountryRepo
import evbenia.EvbeNiaState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view.EvbeNiaStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * Waiting time and fare updates during a trip: the order flow keeps the arrival and start times,
 * the waypoint screen counts the free waiting time from the arrival and, past it, shows the billed
 * waiting time with its rate; at the drop it shows the waiting time spent at the pickup. A fare update
 * before the payment step changes no step.
 */
@RunWith(RobolectricTestRunner::class)
class WaitingTimeAndFareUpdateTest {

    init {
        CountryRepo.repo = object : CountryRepo {
            override val country = Country2.India
            override val countryNullable: Country2? = country
            override val countryStream = flowOf(country)
            override suspend fun awaitCountry() = country
        }
    }

    private val strings = EvbeNiaStrings("Next", "Pickup", "Drop at", "Start trip", "Start next trip", "Arrived at pickup",
        "Stop reached", "Arrived at drop", "End trip", "One more stop", "More stops", "Instructions", "Doorstep",
        "Delivery note", "Collect the note", "Proof of delivery", "Stops", "Note", "Read the note", "Billed waiting time",
        "Waiting time", "Order instructions", "Order id", "See more", "See less", "Retry")
    private val mapper = EvbeNiaVMMapper(strings, WaypointVmMapper(strings), WaypointButtonMapper(strings),
        TaxTrainingInfo("Tax", "Included", "thumb.png", "video.mp4"))
    private val screen = EvbeNiaState(primaryActionEnabled = true, isWaypointNearby = true, isElviRexOrder = false,
        isFreeWaitingTimeOver = false, taxTrainingBannerState = EvbeNiaState.TaxTrainingBannerStyle.THUMBNAIL_WITH_TEXT)

    private fun show(state: OrderFlowState) = mapper.map(EvbeNiaParams(
        order = state.order, orderState = state.orderState, currentWaypointIndex = state.order.waypointInfo.currentWaypointIndex,
        driverId = "7", showAssistant = false,
        porterLocationRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationRepo::class.java)) { _, _, _ -> null } as LocationRepo,
        vicinityInfo = state.vicinityInfo, scheduleOrderDetails = null, flowName = UndefinedFlowType.UNDEFINED_FLOW,
        showNordaNexStream = emptyFlow(), isDeliveryNoteEnabled = false, isAttachedAsMideTia = false,
        canContinueWithPod = false, showTaxTrainingInfo = false), screen)

    private fun order(current: Int, drop: String, subStatus: String) = TripJson.order(current,
        TripJson.waypoint(1, "START", if (current == 0) "LIVE" else "COMPLETED", 12.97, 77.59),
        TripJson.waypoint(2, "END", drop, 12.93, 77.62), subStatus = subStatus)

    @Test
    fun freeThenBilledWaitingTimeAndTheUpdatedFare() = runBlocking {
        val atPickup = order(0, "NOT_STARTED", "PICKUP")
        val reducer = OrderFlowStateReducer(Dispatchers.Unconfined, OrderFlowState(atPickup,
            GoingToWaypoint(atPickup.waypointInfo.waypoints[0]), null,
            TripJson.vicinity(200, 200, freeWaitingSeconds = 300, ratePerMin = 2f), false, null, false),
            OrderCacheManager(UserPrefsWrapper(UserPrefsFactory().build(RuntimeEnvironment.getApplication(), "waiting-time-test"))))
        reducer.updateOrder(atPickup)

        // Waiting at the pickup: 100 s of the 300 free seconds, then 400 s, billed at the rate.
        val now = DateTime.now().unixMillisLong
        val free = (show(reducer.updateMarkArrivedPickupTime(now - 100_000)) as EvbeNiaVM.WaypointVM.WaypointWithVisualWidget)
            .runningWaitingTimer as WaitingTimeVM.FreeWaitingTimeAvailableVM
        assertTrue(free.elapsedWaitingTime.totalSeconds in 100..110)
        assertEquals("Start free", free.freeWaitingTimeAmountText)
        val billed = (show(reducer.updateMarkArrivedPickupTime(now - 400_000)) as EvbeNiaVM.WaypointVM.WaypointWithVisualWidget)
            .runningWaitingTimer as WaitingTimeVM.FreeWaitingTimeOverVM
        assertTrue(billed.elapsedWaitingTime.totalSeconds in 400..410)
        assertEquals("Billed waiting time (${2f.toCurrencyString()}/min)", billed.billedWaitingTimeText)

        // Started 125 s after arriving; at the drop the screen shows those 2 min 5 s, paused.
        reducer.updateMarkArrivedPickupTime(10_000)
        reducer.updateStartTripTime(135_000)
        val atDrop = reducer.updateOrder(order(1, "LIVE", "PICKUP"))
        assertTrue(atDrop.orderState is ArrivedAtDropWaypoint)
        val paused = (show(atDrop) as EvbeNiaVM.WaypointVM.WaypointWithMapView).pausedWaitingTimer
        assertEquals(WaitingTimer.FreeWaitingTimeAvailableVM(ElapsedWaitingTime(0, 2, 5, 125)), paused)

        // A fare update before the payment step leaves the step as it is (the push's way to the payment: FareUpdatePushTest).
        assertEquals(atDrop.orderState, reducer.updateFare(TripJson.fare(520f, "trip_fare" to 450f, "wait_time_fare" to 70f)).orderState)
    }
}
