/*
 * Posts an order display tracking event, and the HTTP client retries it with exponential delay up
 * to a count read from remote config. If the call still fails and the remote flag allows it, the
 * failure is logged. Unless the failure is an ErrorResponse, the serialized request is also handed
 * to the RequestLogger with its path and POST method so it can be sent again later. The original
 * error is then rethrown to the caller. A failure while saving is recorded and logged but does not
 * replace that error.
 */
package order

import acceptorder3.OrderDisplayTrackingApi
import analytics3.RemoteConfigRepo
import app.common.RecordingExceptionHandler
import download.RequestLogger
import zallavik.httpSerializeV3
import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest
import io.ktor.client.HttpClient
import io.ktor.client.plugins.retry
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.path
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import logger.android.LoggerProvider

class OrderDisplayTrackingHttpService(
    private val httpClient: HttpClient,
    private val json: Json,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val retryFailedRequestLater: RequestLogger
) : OrderDisplayTrackingApi {

    override suspend fun trackOrderDisplay(request: OrderDisplayTrackingRequest) {
        // Read once before the call, so the flag in effect when tracking started decides whether a
        // failure is saved.
        val shouldScheduleWorker = remoteConfigRepo.remoteConfig.orderAllocationConfig.shouldScheduleOdtWorker

        runCatching {
            // Because this read sits inside runCatching, an exception while reading config is
            // handled like a tracking failure.
            val retryCount =
                remoteConfigRepo.remoteConfig.orderAllocationConfig.orderDisplayTrackingFailureRetryCount
            httpClient.post(json = json, responseSerializer = Unit.serializer(), errorSerializer = ErrorResponse.serializer()) {
                url {
                    path("orders", "order_display_tracking.json")
                }

                setBody(request.httpSerializeV3(json, OrderDisplayTrackingRequest.serializer()))

                retry {
                    // Waits grow exponentially between attempts but are capped at 600 ms, with up
                    // to 100 ms of random jitter.
                    exponentialDelay(
                        maxDelayMs = 600,
                        randomizationMs = 100
                    )

                    // Retries thrown exceptions and server error responses, so a count of 3 allows
                    // up to four attempts in total.
                    retryOnExceptionOrServerErrors(maxRetries = retryCount)
                }
            }
        }.onFailure { error ->
            if (shouldScheduleWorker) {
                handleOrderDisplayTrackingFailure(error, request)
            }
            // Rethrown after handling so the caller still sees the failure, because the flag only
            // controls logging and saving.
            throw error
        }
    }

    private suspend fun handleOrderDisplayTrackingFailure(
        error: Throwable,
        request: OrderDisplayTrackingRequest,
    ) {
        logger.error(
            error,
            message = { "OrderDisplayTracking failure: ${error.message}" },
            tag = "OrderDisplayTrackingHttpService"
        )

        // Server-side errors are not saved for a later retry
        val shouldRetry = when (error) {
            is ErrorResponse -> false
            else -> true
        }

        if (shouldRetry) {
            runCatching {
                // The body is serialized again the same way as the live request, and its text is
                // what gets stored.
                val serializedRequest =
                    request.httpSerializeV3(json, OrderDisplayTrackingRequest.serializer()).text

                // The url uses the same segments as the live request, passed as one relative
                // string alongside the POST method.
                retryFailedRequestLater(
                    url = "orders/order_display_tracking.json",
                    method = HttpMethod.Post,
                    serializedRequest
                )
                logger.info(
                    message = { "ODT for retry later: orderId=${request.orderId}, event=${request.event}" },
                    tag = "OrderDisplayTrackingHttpService"
                )
            }.onFailure { saveError ->
                RecordingExceptionHandler(saveError)
                // The save failure is swallowed after being recorded and logged, so the error
                // rethrown by the caller path stays the original one.
                logger.error(
                    saveError,
                    message = { "Failed to save OrderDisplayTracking for retry later" },
                    tag = "OrderDisplayTrackingHttpService"
                )
            }
        }
    }

    companion object : LoggerProvider
}
