/*
 * Posts a notification acknowledgement to the daakiya/notif/app_tracking path. On any failure
 * other than ErrorResponse, it passes the serialized request body, the same path and the POST
 * method to the RequestLogger for a later resend. Errors from that handoff are recorded and logged
 * but not propagated. The original failure is always rethrown, so callers see the same outcome
 * whether or not a retry was queued.
 */
package `in`.porter.driverapp.shared.root.notifications

import app.common.RecordingExceptionHandler
import app.http.post
import app.notifications.NotificationAcknowledger
import download.RequestLogger
import encounter.JsonHolder
import httpurl.httpSerialize
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.Empty
import logger.android.LoggerProvider

class NotificationAckServiceImpl(private val httpClient: HttpClient,
                                 private val retryFailedRequestLater: RequestLogger)
    : NotificationAcknowledger {
    companion object : LoggerProvider

    override suspend fun ackNotificationReceived(request: NotificationAckRequest) {
        try {
            httpClient.post(
                json = JsonHolder.json,
                responseSerializer = Empty.serializer(),
                errorSerializer = ErrorResponse.serializer(),
                requestBuilder = {
                    url {
                        // Must match the url string built in the catch block, which the
                        // RequestLogger uses for the resend.
                        path("daakiya", "notif", "app_tracking")
                    }
                    setBody(request.httpSerialize(JsonHolder.json, NotificationAckRequest.serializer()))
                },
            )
        } catch (throwable: Throwable) {
            // ErrorResponse failures are not queued for a later retry
            if (throwable !is ErrorResponse) {
                // The body is serialized again here because the copy built for the request exists
                // only inside the requestBuilder lambda.
                val payload = request.httpSerialize(
                    JsonHolder.json,
                    NotificationAckRequest.serializer()
                ).text
                runCatching {
                    val url = "daakiya/notif/app_tracking"
                    retryFailedRequestLater.invoke(
                        url = url,
                        method = HttpMethod.Post,
                        requestBody = payload
                    )
                }.onFailure {
                    RecordingExceptionHandler.invoke(it)
                    logger.error(
                        it,
                        message = { "daakiya notif app tracking retry failed requester failure" },
                        tag = "NotificationAckService"
                    )
                }
            }
            // Rethrown after the handoff attempt, so the caller still handles the failure.
            throw throwable
        }
    }
}
