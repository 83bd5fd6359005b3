package order

import analytics3.RemoteConfigRepo
import app.json.JsonFactory
import backend.BackendStandIn
import backend.BackendStandIn.OrderState
import download.RequestLogger
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest.Event
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest.MobileDataStatus
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderReasonType
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tripapi.AcceptTripApi

/**
 * Order offers against the backend stand-in through the app's own order clients: the accept screen's
 * skip (an order display tracking "reject" event), its accept (AcceptTripApi on the first screen,
 * AcceptTripHttpService with the running trip as the base order on the second and for chained
 * orders), and the refusal of an order that is no longer open.
 */
@RunWith(RobolectricTestRunner::class)
class OrderOfferThroughBackendTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9876500001"
    private val json = JsonHolder.json

    // As the app's HttpClientFactory configures the OMS client (timeouts, default request, role token).
    private fun client(uuid: String? = null, token: String? = null) = HttpClient(OkHttp) {
        expectSuccess = false
        install(HttpTimeout)
        defaultRequest {
            url {
                protocol = URLProtocol.HTTP
                host = backend.host()
                port = backend.port()
            }
            if (uuid != null) header("roleuuid", uuid)
            if (token != null) header("roletoken", token)
        }
    }

    /** Signs the driver in through the app's login clients and puts them online; returns the role's client. */
    private fun onlineDriver(): HttpClient = runBlocking {
        RequestOtpApiClient(client(), json)
            .requestOtp(mobile, RequestOtpApiRequest(language = "en", referrer = null, latitude = null, longitude = null))
        val session = OtpRemoteDataSource(client(), json).verifyOtp(mobile, backend.otpSentTo(mobile)!!, null, null)
        backend.driver(mobile).online = true
        session.roleApiItemList.single().let { client(it.uuid, it.authToken) }
    }

    private val failedRequests = mutableListOf<String>()
    private val remoteConfig = object : RemoteConfigRepo {
        val config = JsonFactory().createJson(emptyList()).decodeFromString(
            RemoteConfig.serializer(), """{"http_client_config":"retrofit","location_config":{"items":[]}}"""
        )
        override val remoteConfigStream = flowOf(config)
        override val remoteConfig = config
        override suspend fun refreshRemoteConfig() = Unit
    }
    private val retryLater = object : RequestLogger {
        override fun invoke(url: String, method: HttpMethod, requestBody: String) {
            failedRequests += url
        }
    }

    private fun event(orderId: String, event: Event) = OrderDisplayTrackingRequest(
        seq = 1, orderId = orderId, event = event, eventTimestamp = 1200, mobileDataStatus = MobileDataStatus.ENABLED,
        touchType = TouchType.Finger, isMideTia = false, msisdn = mobile, version = "528", versionName = "5.134.3"
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun skipOneOfferAndAcceptTheNext() = runBlocking {
        val http = onlineDriver()
        val skipped = backend.offerOrder(mobile)
        val taken = backend.offerOrder(mobile)
        val tracking = OrderDisplayTrackingHttpService(http, json, remoteConfig, retryLater)

        tracking.trackOrderDisplay(event(skipped, Event.START))
        tracking.trackOrderDisplay(event(skipped, Event.REJECT))
        assertEquals(OrderState.SKIPPED, backend.order(skipped).state)

        val accept = AcceptTripApi(http, json)
        assertTrue(accept.acceptTrip(AcceptOrderRequest(taken, 1000L, TouchType.Finger)).orderGranted)
        val late = accept.acceptTrip(AcceptOrderRequest(skipped, 1000L, TouchType.Finger))
        assertFalse(late.orderGranted)
        assertEquals(AcceptOrderReasonType.UNKNOWN, late.reasonType)
        assertEquals(listOf(taken), backend.trips().map { it.id })
        assertTrue(failedRequests.isEmpty())
    }

    @Test
    fun acceptAChainedOrderDuringATrip() = runBlocking {
        val accept = AcceptTripHttpService(onlineDriver(), json)
        val first = backend.offerOrder(mobile)
        assertTrue(accept.acceptTrip(AcceptOrderRequest(first, 1000L, TouchType.Finger), 10).orderGranted)

        val next = backend.offerOrder(mobile)
        val chained = AcceptOrderRequest(next, 2000L, TouchType.Finger, baseOrderId = first)
        assertTrue(accept.acceptTrip(chained, 10).orderGranted)
        assertEquals(listOf(first, next), backend.trips().map { it.id })

        val again = accept.acceptTrip(chained, 10)
        assertFalse(again.orderGranted)
        assertEquals(AcceptOrderReasonType.SOMEONE_ACCEPTED, again.reasonType)
    }
}
