package `in`.porter.driverapp.shared.root.loggedin.orderflow

import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import app.location7.LocationRepo
import app.orderflow.data.OrderFlowApi
import app.orderflow.usecase.ArrivedAtPointUseCase
import app.orderflow.usecase.ArrivedAtPointUseCase.ArrivedAtPointResult
import app.orderflow.usecase.EncodedDriverLocationsSource
import app.orderflow.usecase.EndTrip
import app.orderflow.usecase.StartTripUseCase
import app.orderflow.usecase.StartTripUseCase.StartTripResult
import app.orderflow.usecase.WaypointDistanceChecker
import app.prefs5.UserPrefsFactory
import app.userprefs.UserPrefsWrapper
import download.RequestLogger
import encounter.JsonHolder
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectPayment
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import location.provider.OneTimeLatLongFetcher
import nudge3.PlatformNudgeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Running a trip through the order flow's own use cases and state reducer: the driver marks arrival
 * (refused while too far from the pickup), starts with the customer's OTP (a wrong one is refused),
 * reaches the drop and ends the trip; the screen state follows the order's waypoints and sub status,
 * the end-trip fare reaches the payment step, and the state cached for a restart is that state.
 */
@RunWith(RobolectricTestRunner::class)
class RunTripTest {

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val pickup = TripJson.waypoint(1, "START", "LIVE", 12.9716, 77.5946)
    private val fare = TripJson.fare(450f, "trip_fare" to 400f, "wait_time_fare" to 50f)
    private var here = PorterLatLong(12.99, 77.60) // about 2 km from the pickup
    private val sent = mutableListOf<Any>()
    private var endTripStatus: Int? = null

    // The backend's order calls (the OMS stand-in does not serve the trip steps).
    private val backend = object : OrderFlowApi {
        override suspend fun fetchDriverOrderDetails() = error("not called")
        override suspend fun fetchVicinityInfo(orderCrn: String, driverUUID: String) = error("not called")
        override suspend fun arrivedAtPoint(request: ArrivedAtPointRequest) =
            ArrivedAtPointResponse(ArrivedAtPointResponse.MarkedStatusEnum.Marked, 1_000L).also { sent += request }
        override suspend fun startTrip(request: StartTripRequest) = sent.add(request).let {
            if (request.otp == "4321") StartTripResponse(success = true, timeStamp = 2_000L)
            else StartTripResponse(success = false, failureReason = StartTripResponse.FailureReason.WRONG_OTP, message = "Wrong OTP")
        }
        override suspend fun completeWaypoint(request: `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointRequest) = error("not called")
        override suspend fun endTrip(request: EndTripRequest) = sent.add(request).let {
            endTripStatus?.let { throw ErrorResponse(it, "Trip already ended") } ?: fare
        }
        override suspend fun endPartnerJob(request: `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobRequest) = error("not called")
        override suspend fun fetchNewOrderDetails(newOrderDetailsRequest: `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NewOrderDetailsRequest) = error("not called")
    }

    @Test
    fun arriveStartAndEndTheTripUpToThePayment() = runBlocking {
        val errors = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val noLastLocation = silent<LocationRepo>()
        val analytics = silent<AnalyticsTracker>()
        val prefs = UserPrefsWrapper(UserPrefsFactory().build(RuntimeEnvironment.getApplication(), "run-trip-test"))
        val arrive = ArrivedAtPointUseCase(backend, analytics, handler, noLastLocation, EmptyCoroutineContext,
            WaypointDistanceChecker(noLastLocation), object : OneTimeLatLongFetcher {
                override suspend fun fetchCurrentLatLng() = here
            })
        val start = StartTripUseCase(backend, analytics, noLastLocation, object : RequestLogger {
            override fun invoke(url: String, method: io.ktor.http.HttpMethod, requestBody: String) = error("queued $url")
        }, handler, EmptyCoroutineContext)
        val appConfig = JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), "{}")
        val end = EndTrip(backend, object : EncodedDriverLocationsSource {
            override suspend fun invoke() = "encoded-path"
        }, noLastLocation, analytics, handler, EmptyCoroutineContext, silent<PlatformNudgeManager>(), object : AppConfigProvider {
            override fun getAppConfigStream() = kotlinx.coroutines.flow.flowOf(appConfig)
            override fun getAppConfig() = appConfig
        })

        val accepted = TripJson.order(0, pickup, TripJson.waypoint(2, "END", "NOT_STARTED", 12.93, 77.62))
        val vicinity = TripJson.vicinity(pickupRadius = 200, dropRadius = 200) as VicinityInfo
        val reducer = OrderFlowStateReducer(Dispatchers.Unconfined,
            OrderFlowState(accepted, GoingToWaypoint(accepted.waypointInfo.waypoints[0]), null, vicinity, false, null, false),
            OrderCacheManager(prefs))

        // Going to the pickup: the screen offers "arrived"; arrival is refused while too far.
        val atPickup = accepted.waypointInfo.waypoints[0]
        assertEquals(ArrivedAtPickupWaypoint(atPickup), reducer.updateOrder(accepted).orderState)
        val far = arrive(atPickup, accepted, vicinity, ArrivedAtPointRequest.ArrivedAtPointEnum.PICKUP, 0)
        assertTrue((far as ArrivedAtPointResult.FarFromCustomerGivenPoint).distanceFromCustomerGivenPoint > 2_000)
        assertTrue(sent.isEmpty())
        here = PorterLatLong(12.9717, 77.5946)
        assertEquals(ArrivedAtPointResult.Marked(1_000L),
            arrive(atPickup, accepted, vicinity, ArrivedAtPointRequest.ArrivedAtPointEnum.PICKUP, 0))

        // Arrived: swipe to start, with the customer's OTP.
        val arrived = TripJson.order(0, pickup, TripJson.waypoint(2, "END", "NOT_STARTED", 12.93, 77.62), subStatus = "PICKUP")
        assertEquals(GoingToWaypoint(atPickup), reducer.updateOrder(arrived).orderState)
        val wrong = start(false, arrived, "1111")
        assertEquals(StartTripResponse.FailureReason.WRONG_OTP, (wrong as StartTripResult.Error.OtpNotProvided).failureReason)
        assertEquals(StartTripResult.Success(2_000L), start(false, arrived, "4321"))
        reducer.updateStartTripRequest(sent.last() as StartTripRequest)

        // On the way to the drop, then at the drop.
        val started = TripJson.order(1, TripJson.waypoint(1, "START", "COMPLETED", 12.9716, 77.5946),
            TripJson.waypoint(2, "END", "LIVE", 12.93, 77.62), subStatus = "PICKUP")
        val drop = started.waypointInfo.waypoints[1]
        assertEquals(ArrivedAtDropWaypoint(drop), reducer.updateOrder(started).orderState)

        // End the trip: the backend's fare goes to the payment step.
        val ended = end(started, reducer.currState.startTripRequest)
        assertEquals(EndTrip.EndTripResult.Success(fare), ended)
        assertEquals("4321", (sent.last() as EndTripRequest).startTripRequest!!.otp)
        val atPayment = TripJson.order(1, TripJson.waypoint(1, "START", "COMPLETED", 12.9716, 77.5946),
            TripJson.waypoint(2, "END", "PAYMENT", 12.93, 77.62), subStatus = "DROP")
        reducer.updateOrder(atPayment)
        val paying = reducer.updateFare(fare).orderState
        assertEquals(CollectPayment(atPayment.waypointInfo.waypoints[1], fare), paying)

        // A restart resumes the trip where it was; ending it twice is the backend's "already ended".
        assertEquals(paying, OrderCacheManager(prefs).loadOrderFlowState()!!.orderState)
        endTripStatus = 477
        assertEquals(EndTrip.EndTripResult.Failure.TripAlreadyEnded, end(atPayment, null))
        assertEquals(1, errors.size)
    }
}
