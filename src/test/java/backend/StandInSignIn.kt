package backend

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
import kotlinx.coroutines.runBlocking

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
