/*
 * Writes each HTTP event to the info log. Responses and errors also emit an UploadResult into a
 * shared flow. Requests are only logged. Success and failure results carry the status code and
 * duration, while thrown errors carry only the message.
 */
package app.network.logging

import app.common.newMutableReplaySharedFlow
import app.upload2.UploadResult
import com.soywiz.klock.TimeSpan
import logger.android.LoggerProvider

class ApiLoggerImpl : ApiLogger {

    /**
     * tryEmit does not suspend, which lets these plain methods publish without a coroutine.
     */
    private val events = newMutableReplaySharedFlow<UploadResult>()

    override fun recordRequest(method: String, url: String, body: String, headers: String) {
        logger.info { "network_request method: $method, url: $url, body: $body, headers: $headers" }
    }

    override fun recordResponse(method: String, url: String, statusCode: Int, response: String, timeTaken: Long) {
        logger.info { "network_response method: $method, url: $url, response: $response" }
        // timeTaken is taken as milliseconds, so 250 becomes a 250 ms TimeSpan.
        events.tryEmit(UploadResult.HttpResult.Success(url, statusCode, TimeSpan(timeTaken.toDouble())))
    }

    override fun recordError(method: String, url: String, throwable: Throwable) {
        logger.info { "network_error method: $method, url: $url, error: $throwable" }
        events.tryEmit(UploadResult.Unknown(url, throwable.message))
    }

    override fun recordResponseError(method: String, url: String, statusCode: Int, response: String, timeTaken: Long) {
        logger.info { "network_error method: $method, status_code: $statusCode, url: $url, error: $response" }
        events.tryEmit(UploadResult.HttpResult.Failure(url, statusCode, TimeSpan(timeTaken.toDouble()), response))
    }

    companion object : LoggerProvider
}
