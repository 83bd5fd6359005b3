/*
 * Sends the FCM registration request as a POST to the daakiya/notif/register path. When the call
 * fails with anything other than ErrorResponse, it hands the same serialized body to the
 * RequestLogger so the request can be sent again later. The caller still sees every failure,
 * because the caught throwable is rethrown after that handoff.
 */
package `in`.porter.driverapp.shared.root.notifications

import app.common.RecordingExceptionHandler
import app.http.post
import app.notifications.FcmRegistrationUploader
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

class FcmRegistrationIdUploadServiceImpl(private val httpClient: HttpClient,
                                         private val retryFailedRequestLater: RequestLogger)
    : FcmRegistrationUploader {
    companion object : LoggerProvider

    override suspend fun uploadRegistrationId(request: FcmRegistrationIdRequest) {
        try {
            httpClient.post(
                json = JsonHolder.json,
                responseSerializer = Empty.serializer(),
                errorSerializer = ErrorResponse.serializer(),
                requestBuilder = {
                    url {
                        // Keep this in step with the url string in the catch block, or queued
                        // retries will go to a different endpoint than the original call.
                        path("daakiya", "notif", "register")
                    }
                    setBody(request.httpSerialize(JsonHolder.json, FcmRegistrationIdRequest.serializer()))
                },
            )
        } catch (throwable: Throwable) {
            // ErrorResponse failures are not queued for a later retry
            if (throwable !is ErrorResponse) {
                val url = "daakiya/notif/register"
                val payload = request.httpSerialize(JsonHolder.json, FcmRegistrationIdRequest.serializer()).text
                // runCatching stops a failing handoff from replacing the original HTTP error,
                // which is rethrown below.
                runCatching {
                    retryFailedRequestLater.invoke(
                        url = url,
                        method = HttpMethod.Post,
                        requestBody = payload
                    )
                }.onFailure {
                    // Handoff failures are only recorded and logged here and are never thrown.
                    RecordingExceptionHandler.invoke(it)
                    logger.error(
                        it,
                        message = { "fcm token register api retryFailedRequestLater failed" },
                        tag = "FcmRegistrationIdUploadService"
                    )
                }
            }
            // Rethrown whether or not a retry was queued.
            throw throwable
        }
    }
}
