/*
 * Fetches a driver's go-online status. checkGoOnlineStatus calls the app's get helper on the
 * injected HttpClient, using the shared JsonHolder.json. It decodes a success body into
 * GoOnlineStatusAM and an error body into ErrorResponse.
 */
package app.driverstatus.remote

import app.http.get
import driver.onlinestatus.DriverOnlineStatusApi
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.GoOnlineStatusAM

class GoOnlineStatusClient constructor(
        private val httpClient: HttpClient
) : DriverOnlineStatusApi {

    override suspend fun checkGoOnlineStatus(driverId: String): GoOnlineStatusAM =
        httpClient.get(
                json = JsonHolder.json,
                responseSerializer = GoOnlineStatusAM.serializer(),
                errorSerializer = ErrorResponse.serializer(),
                requestBuilder = { configureCheckRequest(driverId, this) }
        )

    /**
     * Sets the three URL path segments in order: drivers, then driverId, then
     * check_go_online_blocked. Nothing else on the request is changed here.
     */
    private fun configureCheckRequest(driverId: String, requestBuilder: HttpRequestBuilder) {
        requestBuilder.url { path(EP_DRIVERS, driverId, EP_GO_ONLINE_STATUS_CHECK) }
    }

    private val EP_DRIVERS = "drivers"
    private val EP_GO_ONLINE_STATUS_CHECK = "check_go_online_blocked"

}
