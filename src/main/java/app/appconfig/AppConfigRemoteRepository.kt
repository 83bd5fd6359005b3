/*
 * Implements AppConfigRepository by calling the app.http get helper on the injected HttpClient,
 * with JsonHolder.json decoding success bodies as AppConfigResponse and error bodies as
 * ErrorResponse. The request lambda hands its builder to buildConfigRequest, which sets the URL
 * path first and then adds msisdn as a query parameter.
 */
package app.appconfig

import encounter.JsonHolder
import io.ktor.client.HttpClient
import app.http.get
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.usecases.appconfigv1.data.AppConfigResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

class AppConfigRemoteRepository(
    private val httpClient: HttpClient,
) : AppConfigRepository {
    override suspend fun fetchAppConfig(
        msisdn: String,
    ): AppConfigResponse {
        return httpClient.get(
            json = JsonHolder.json,
            responseSerializer = AppConfigResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            // Inside the helper's lambda, this is the HttpRequestBuilder being configured.
            buildConfigRequest(
                msisdn = msisdn,
                this
            )
        }
    }

    private fun buildConfigRequest(
        msisdn : String,
        requestBuilder: HttpRequestBuilder
    ) {
        requestBuilder.url {
            appConfigPath(this)
        }
        // For msisdn 123 the request gets ?msisdn=123, which Ktor encodes.
        requestBuilder.parameter(
            "msisdn",
            msisdn
        )
    }

    private fun appConfigPath(it: URLBuilder) {
        it.path("drivers/v1/app/config")
    }

    companion object
}
