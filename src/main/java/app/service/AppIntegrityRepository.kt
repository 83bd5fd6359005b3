/*
 * Talks to the gateway for app integrity checks: fetchInfo reads the integrity info for a device
 * and uploadAppIntegrityResult posts the outcome back. Both calls use the gateway HTTP client and
 * the shared Json from AppDependencies, with SimpleErrorResponse as the error body type.
 */
package app.service

import app.http.get
import app.http.post
import app.dependencies.AppDependencies
import `in`.porter.kmputils.commons.Empty
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import `in`.porter.kmputils.security.entities.AppIntegrityInfo
import `in`.porter.kmputils.security.entities.AppIntegrityResult
import integrity.AppIntegrityApi
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import zallavik.httpSerializeV3

class AppIntegrityRepository(
    private val appDependencies: AppDependencies
) : AppIntegrityApi {
    /**
     * Sends a GET to /app_integrity/info with the device id as the device_id query parameter and
     * decodes the body as AppIntegrityInfo.
     */
    override suspend fun fetchInfo(
        deviceId: String
    ): AppIntegrityInfo {
        return appDependencies.gatewayHttpClient.get<AppIntegrityInfo, SimpleErrorResponse>(
            json = appDependencies.json,
            responseSerializer = AppIntegrityInfo.serializer(),
            errorSerializer = SimpleErrorResponse.serializer(),
            requestBuilder = {
                url("/app_integrity/info")
                parameter("device_id", deviceId)
            }
        )
    }

    /**
     * POSTs the result, serialized with the shared Json, to /app_integrity/upload_result; the
     * response body is read as Empty and nothing is returned.
     */
    override suspend fun uploadAppIntegrityResult(
        appIntegrityResult: AppIntegrityResult
    ) {
        appDependencies.gatewayHttpClient.post<Empty, SimpleErrorResponse>(
            json = appDependencies.json,
            responseSerializer = Empty.serializer(),
            errorSerializer = SimpleErrorResponse.serializer(),
            requestBuilder = {
                url("/app_integrity/upload_result")
                setBody(appIntegrityResult.httpSerializeV3(appDependencies.json, AppIntegrityResult.serializer()))
            }
        )
    }
}
