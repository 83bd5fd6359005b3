package backend

import app.driverstatus.remote.GoOnlineStatusClient
import app.offline.api.GoOfflineClient
import drivers.api.DriverApiClient
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.DeviceInventoryDetails
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.data.apimodels.GoOnlineRequest
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.GoOnlineStatusAM
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.URLProtocol
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A signed-in driver goes online and offline through the app's own home clients
 * (go-online status check, DriverApiClient.goOnline, GoOfflineClient) against the backend stand-in.
 */
class GoOnlineAndOfflineTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9123456780"

    @After
    fun stop() = backend.stop()

    private fun client(uuid: String? = null, token: String? = null) = HttpClient(OkHttp) {
        expectSuccess = false
        defaultRequest {
            url { protocol = URLProtocol.HTTP; host = backend.host(); port = backend.port() }
            // The role headers that HttpClientFactory adds once a role is signed in.
            if (uuid != null) header("roleuuid", uuid)
            if (token != null) header("roletoken", token)
        }
    }

    private suspend fun signIn(): Pair<String, HttpClient> {
        RequestOtpApiClient(client(), JsonHolder.json)
            .requestOtp(mobile, RequestOtpApiRequest(language = "en", referrer = null, latitude = null, longitude = null))
        val role = OtpRemoteDataSource(client(), JsonHolder.json)
            .verifyOtp(mobile, backend.otpSentTo(mobile)!!, null, null).roleApiItemList.single()
        return role.uuid to client(role.uuid, role.authToken)
    }

    private suspend fun goOnline(http: HttpClient) = DriverApiClient(http, http)
        .goOnline(GoOnlineRequest(DeviceInventoryDetails("device-1", "Pixel", 1), "xhdpi", null))

    @Test
    fun anAllowedDriverGoesOnline() = runBlocking {
        val (uuid, http) = signIn()
        assertEquals(GoOnlineStatusAM.AllowedStatus, GoOnlineStatusClient(http).checkGoOnlineStatus(uuid))

        val response = goOnline(http)
        assertEquals("en", response.appConfigDetails.lang)
        assertTrue(backend.driver(mobile).online)
    }

    @Test
    fun anOnlineDriverGoesOfflineAndAStrangerCannot() = runBlocking {
        val (_, http) = signIn()
        goOnline(http)

        assertTrue(runCatching { GoOfflineClient(client(token = "not-a-token")).goOffline() }.isFailure)
        assertTrue(backend.driver(mobile).online)

        GoOfflineClient(http).goOffline()
        assertFalse(backend.driver(mobile).online)
    }
}
