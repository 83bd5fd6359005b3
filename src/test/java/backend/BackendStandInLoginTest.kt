package backend

import app.apprunning.OtpDataSource
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.URLProtocol
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.otp.data.VerifyOtpErrorResponse
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registrationotp.RegistrationOtpApi

/**
 * Logging in against the backend stand-in through the app's own login clients: the number asks for
 * an OTP, a wrong OTP takes the app's error path, the OTP that the stand-in sent signs the driver in.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStandInLoginTest {

    private val backend = BackendStandIn.start(0)

    // The OMS client's default request (HttpClientFactory) with the stand-in's scheme, host and port.
    private val client = HttpClient(OkHttp) {
        expectSuccess = false
        defaultRequest {
            url {
                protocol = URLProtocol.HTTP
                host = backend.host()
                port = backend.port()
            }
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun sendOtpThenVerifyIt() = runBlocking {
        val mobile = "9876543210"
        val registration: RegistrationOtpApi = RequestOtpApiClient(client, JsonHolder.json)
        val login: OtpDataSource = OtpRemoteDataSource(client, JsonHolder.json)

        registration.requestOtp(mobile, RequestOtpApiRequest(language = "en", referrer = null, latitude = null, longitude = null))
        val otp = backend.otpSentTo(mobile)!!

        val wrong = runCatching { login.verifyOtp(mobile, if (otp == "0000") "1111" else "0000", null, null) }
        assertEquals(VerifyOtpErrorResponse.UnknownError(422, "Invalid OTP"), wrong.exceptionOrNull())

        val session = login.verifyOtp(mobile, otp, null, null)
        assertTrue(session.verified)
        assertEquals(backend.driver(mobile).authToken, session.roleApiItemList.single().authToken)
        assertEquals("en", session.appConfigDetails!!.lang)
        assertNull(backend.otpSentTo(mobile))
    }
}
