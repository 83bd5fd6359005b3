/*
 * Retrofit interface that uploads one batch of insight events in a single POST.
 */
package app.insights

import com.garvatro.components.insight.data.dto.Events
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface InsightsApi {
    /**
     * Every header value comes from the caller on each call, and the reply body is read as Unit,
     * which leaves only the status and headers.
     */
    @POST("/v1/insights")
    suspend fun sendLogBatch(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") publicKey: String,
        @Header("Cko-Service-Name") ckoServiceName: String,
        @Header("Cko-Service-Version") ckoServiceVersion: String,
        @Body body: Events
    ): Response<Unit>
}
