package app.orderflow.usecase

import analytics14.AnalyticsTracker
import app.location7.LocationRepo
import app.orderflow.data.OrderFlowApi
import com.soywiz.klock.DateTime
import download.RequestLogger
import io.ktor.http.HttpMethod
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NewOrderDetailsRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderException
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import location.provider.OneTimeLatLongFetcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The trip steps when the backend can't be reached or refuses: a start or a stop's completion that
 * did not reach the backend is queued to be sent again (to the same path the app calls) and the trip
 * goes on with the device's time; a refusal from the backend is not queued; an arrival that fails, or
 * without any known location, is skipped and can be tried again.
 */
class TripStepFailuresTest {

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val errors = mutableListOf<Throwable>()
    private val handler = CoroutineExceptionHandler { _, e -> errors += e }
    private val queued = mutableListOf<Pair<String, String>>()
    private val retryLater = object : RequestLogger {
        override fun invoke(url: String, method: HttpMethod, requestBody: String) { queued += url to requestBody }
    }
    private var failure: Exception? = null
    private var arrivals = 0

    private val backend = object : OrderFlowApi {
        private fun <T> answer(value: () -> T): T = failure?.let { throw it } ?: value()
        override suspend fun fetchDriverOrderDetails() = error("not called")
        override suspend fun fetchVicinityInfo(orderCrn: String, driverUUID: String) = error("not called")
        override suspend fun arrivedAtPoint(request: ArrivedAtPointRequest) = answer { arrivals++; error("not reached") }
        override suspend fun startTrip(request: StartTripRequest) = answer { error("not reached") }
        override suspend fun completeWaypoint(request: CompleteWaypointRequest) = answer { CompleteWaypointResponse(7_000L) }
        override suspend fun endTrip(request: EndTripRequest) = error("not called")
        override suspend fun endPartnerJob(request: EndJobRequest) = error("not called")
        override suspend fun fetchNewOrderDetails(newOrderDetailsRequest: NewOrderDetailsRequest) = error("not called")
    }

    private val order = TripJson.order(1, TripJson.waypoint(1, "START", "COMPLETED", 12.9716, 77.5946),
        TripJson.waypoint(2, "MIDDLE", "LIVE", 12.95, 77.60), TripJson.waypoint(3, "END", "NOT_STARTED", 12.93, 77.62))

    @Test
    fun unsentStepsAreQueuedRefusalsAreNotAndFailedArrivalsAreSkipped() = runBlocking {
        val start = StartTripUseCase(backend, silent<AnalyticsTracker>(), silent<LocationRepo>(), retryLater, handler, EmptyCoroutineContext)
        failure = IOException("no network")
        val before = DateTime.now().unixMillisLong
        val offline = start(true, order, "4321") as StartTripUseCase.StartTripResult.Error.ServerError
        assertTrue(offline.tripStartedTime!! >= before)
        assertEquals(StartTripUseCase.StartTripResult.Error.ServerError(null), start(false, order, "4321"))
        assertEquals(listOf("/orders/start_trip", "/orders/start_trip"), queued.map { it.first })
        assertTrue(queued[0].second.contains("\"order_id\":\"CRN42\"") && queued[0].second.contains("\"otp\":\"4321\""))

        val refusal = OrderErrorResponse(false, 409, "Order cancelled", null)
        failure = OrderException(refusal)
        assertEquals(StartTripUseCase.StartTripResult.Error.OrderErrors(refusal), start(true, order, "4321"))
        assertEquals(2, queued.size)

        // Leaving a stop.
        val complete = CompleteMidwayPoint(backend, retryLater, handler, EmptyCoroutineContext)
        failure = null
        assertEquals(7_000L, complete("CRN42", 1))
        failure = ErrorResponse(422, "Waypoint already completed")
        assertTrue(complete("CRN42", 1) >= before)
        assertEquals(2, queued.size)
        failure = IOException("no network")
        complete("CRN42", 1)
        assertEquals("/api/drivers/v1/orders/waypoint_complete", queued.last().first)
        assertTrue(queued.last().second.contains("\"curr_waypoint_idx\":1"))

        // Arriving at the stop: a failed call is skipped; with no location at all nothing is sent.
        val stop = order.waypointInfo.waypoints[1]
        val vicinity = TripJson.vicinity(200, 200) as VicinityInfo
        var here: PorterLatLong? = PorterLatLong(12.95, 77.60)
        val arrive = ArrivedAtPointUseCase(backend, silent<AnalyticsTracker>(), handler, silent<LocationRepo>(), EmptyCoroutineContext,
            WaypointDistanceChecker(silent<LocationRepo>()), object : OneTimeLatLongFetcher {
                override suspend fun fetchCurrentLatLng() = here ?: throw IOException("no fix")
            })
        assertEquals(ArrivedAtPointUseCase.ArrivedAtPointResult.Skipped,
            arrive(stop, order, vicinity, ArrivedAtPointRequest.ArrivedAtPointEnum.WAYPOINT, 1, forceMark = true))
        here = null
        assertEquals(ArrivedAtPointUseCase.ArrivedAtPointResult.Skipped,
            arrive(stop, order, vicinity, ArrivedAtPointRequest.ArrivedAtPointEnum.WAYPOINT, 1, forceMark = true))
        assertEquals(0, arrivals)
        assertEquals(6, errors.size) // every failure reached the background handler, once
    }
}
