package `in`.porter.driverapp.shared.schedulers.tracking

import app.http.post
import driver.location.DriverLocationUploadClient
import driver.location.StringSupplier
import httpurl.httpSerialize
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.URLProtocol
import io.ktor.http.path
import kotlinx.serialization.json.Json

internal class TrackingServiceClient(
    private val client: HttpClient,
    private val json: Json,
    private val getTrackingServiceUrl: StringSupplier
) : DriverLocationUploadClient {
    override suspend fun pushAuthenticated(request: DriverLocationUploadRequest) {
        client.post<Empty, ErrorResponse>(json = json) {
            url {
                protocol = URLProtocol.HTTPS
                // The host is read on every call, so a changed value applies to the next push. It
                // must be a bare host, since protocol and path are set here.
                host = getTrackingServiceUrl()
                path("/push_authenticated")
            }
            setBody(request.httpSerialize(json, DriverLocationUploadRequest.serializer()))
        }
    }
}
