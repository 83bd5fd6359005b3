package backend

import android.os.Looper
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import `in`.porter.driverapp.shared.root.loggedout.otp.data.OtpRemoteDataSource
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiClient
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.URLProtocol
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The app's OMS client on the stand-in, with the role headers that HttpClientFactory adds once a role is signed in. */
fun BackendStandIn.client(uuid: String? = null, token: String? = null) = HttpClient(OkHttp) {
    expectSuccess = false
    defaultRequest {
        url { protocol = URLProtocol.HTTP; host = host(); port = port() }
        if (uuid != null) header("roleuuid", uuid)
        if (token != null) header("roletoken", token)
    }
}

/** Signs the driver with this mobile number in through the app's OTP clients, as the OTP screen does: his session and his client. */
fun BackendStandIn.signIn(mobile: String): Pair<LoginSession, HttpClient> = runBlocking {
    RequestOtpApiClient(client(), JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
    val session = OtpRemoteDataSource(client(), JsonHolder.json).verifyOtp(mobile, otpSentTo(mobile)!!, null, null)
    session to session.roleApiItemList.single().let { client(it.uuid, it.authToken) }
}

/** Signs the driver in to the app (India) as its OTP screen does, on the app's own clients; the app keeps his session. */
fun BackendStandIn.signInToTheApp(app: MainApplication, mobile: String) {
    val signIn = CoroutineScope(Dispatchers.IO).async {
        MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
            CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        val http = app.appComponent.omsOkHttpClient()
        RequestOtpApiClient(http, JsonHolder.json).requestOtp(mobile, RequestOtpApiRequest("en", null, null, null))
        val session = OtpRemoteDataSource(http, JsonHolder.json).verifyOtp(mobile, otpSentTo(mobile)!!, null, null)
        app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.encodeToString(LoginSession.serializer(), session))
    }
    val end = System.currentTimeMillis() + 20_000
    while (!signIn.isCompleted && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    runBlocking { signIn.await() }
}
