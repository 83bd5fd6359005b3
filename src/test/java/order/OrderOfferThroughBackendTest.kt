package order

import backend.BackendStandIn
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.URLProtocol
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderReasonType
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A chained order's accept through the app's own accept client (AcceptTripHttpService, with the running trip as the
 * base order) against the backend stand-in, and the refusal of an order that is no longer open. The offers' accepts and
 * skips run from the program's start in NewOrderOnHomeTest and OrderOfferScreenTest.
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

    @After
    fun stop() = backend.stop()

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
