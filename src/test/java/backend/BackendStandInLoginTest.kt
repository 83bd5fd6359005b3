package backend

import analytics5.BuildVariant
import app.apprunning.OtpDataSource
import app.country3.Country2
import app.server.hosts.OmsHostProvider
import country.CountryRepo
import encounter.JsonHolder
import injection.factories.ConfigFactory
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.otp.data.VerifyOtpErrorResponse
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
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
 * The stand-in is reached through the app's OMS setting (the country's serverHosts.oms, read by
 * OmsHostProvider) and the app's OkHttp interceptor that sends placeholder requests to that host.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStandInLoginTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts

    // The country the driver chose.
    private val countryRepo = object : CountryRepo {
        override val country: Country2 get() = Country2.India
        override val countryNullable: Country2? get() = country
        override val countryStream: Flow<Country2> get() = flowOf(country)
        override suspend fun awaitCountry(): Country2 = country
    }

    // The app's OMS chain: requests to the localhost placeholder go through OmsUrlInterceptor to the OMS host.
    private val client = HttpClient(OkHttp) {
        expectSuccess = false
        engine { addInterceptor(ConfigFactory.newInstance(OmsHostProvider(countryRepo, BuildVariant()))) }
    }

    init {
        // The launcher's part: the OMS setting points at the stand-in.
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
    }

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
