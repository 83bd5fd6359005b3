/*
 * Decodes ktor responses whose JSON body wraps its own status code around a success or failure
 * payload. deserializeWithWrappedStatusCode parses the body on the default dispatcher, rejects
 * HTTP statuses outside 200 to 299, then branches on the inner code. Inner 2xx codes go to
 * decodeSuccessBody, 401 throws UnauthorizedException, other codes from 300 to 499 throw the
 * ErrorResponse built by parseFailureResponse, and everything else throws ServerException.
 */
package app.util6

import app.dispatchers.DispatcherProvider
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import zallavik.ResponseRanges

/**
 * When failure or its message is absent the generic text is used; for {"failure":{"message":"Bad
 * doc"}} the message is Bad doc.
 */
private fun parseFailureResponse(statusCode: Int, result: JsonObject): ErrorResponse {
    // content gives the raw text, so a string message carries no quotes. If failure is present
    // but not an object, jsonObject throws.
    val message = result["failure"]?.jsonObject?.get("message")?.jsonPrimitive?.content
        ?: "An error occurred"
    return ErrorResponse(statusCode, message)
}

private fun <Success> decodeSuccessBody(
    statusCode: Int,
    json: kotlinx.serialization.json.Json,
    result: kotlinx.serialization.json.JsonObject,
    strategy: kotlinx.serialization.DeserializationStrategy<Success>,
    url: String
): Success {
    // The success element is turned back into a string for decodeFromString; if the key is absent,
    // the null element's toString gives "null", which the strategy then receives.
    val body = result["success"].toString()
    return try {
        json.decodeFromString(deserializer = strategy, body)
    } catch (exception: Exception) {
        // Any decoding error is rethrown carrying the inner code, the raw body and the URL.
        throw ParsingException(
            statusCode,
            body,
            exception,
            "message: ${exception.message}, url: $url"
        )
    }
}

suspend fun <Success> HttpResponse.deserializeWithWrappedStatusCode(
    json: kotlinx.serialization.json.Json,
    deserializationStrategy: kotlinx.serialization.DeserializationStrategy<Success>
): Success {
    val myBackgroundDispatcher = DispatcherProvider.defaultDispatcher
    return withContext(myBackgroundDispatcher) {
        val statusCode = this@deserializeWithWrappedStatusCode.status.value

        // Parsing comes before the status check, so a body that is not a JSON object throws here
        // even for a non-2xx HTTP status.
        val result = json.parseToJsonElement(this@deserializeWithWrappedStatusCode.bodyAsText()).jsonObject
        val url = this@deserializeWithWrappedStatusCode.call.request.url.toString()

        if (statusCode !in 200..299) {
            throw ServerException(url, statusCode, result.toString())
        }

        // A missing code throws ServerException; a code that is not an integer primitive throws
        // from jsonPrimitive or int instead.
        val innerCode = result["code"]?.jsonPrimitive?.int
            ?: throw ServerException(
                url, statusCode, result.toString()
            )

        // The wrapped "code" field decides between success, auth failure and error payload
        when (innerCode) {
            in ResponseRanges.RESPONSE_2XX_RANGE -> decodeSuccessBody(
                innerCode,
                json,
                result,
                deserializationStrategy,
                url
            )

            // This branch sits before the 300 until 500 range, which also contains 401, because
            // when takes the first match; for example, inner 404 reaches parseFailureResponse,
            // while 500 falls to the else ServerException.
            HttpStatusCode.Unauthorized.value -> throw UnauthorizedException(
                url,
                innerCode
            )

            in 300 until 500 -> throw parseFailureResponse(
                innerCode,
                result
            )

            else -> throw ServerException(
                url, innerCode, result.toString()
            )
        }
    }
}
