package `in`.porter.driverapp.shared.schedulers.tracking

import app.http.post
import driver.location.DriverLocationUploadClient
import driver.location.StringSupplier
import httpurl.httpSerialize
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.path
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json

internal class TrackingServiceClient(
    private val client: HttpClient,
    private val json: Json,
    private val getTrackingServiceUrl: StringSupplier
) : DriverLocationUploadClient {
    override suspend fun pushAuthenticated(request: DriverLocationUploadRequest) {
        client.post<Empty, ErrorResponse>(json = json) {
            url {
                // The host is read on every call, so a changed value applies to the next push. It is
                // https unless the host names its own scheme (and port), as the OMS host may.
                takeFrom(getTrackingServiceUrl().let { if ("://" in it) it else "https://$it" })
                path("/push_authenticated")
            }
            setBody(request.httpSerialize(json, DriverLocationUploadRequest.serializer()))
        }
    }
}
