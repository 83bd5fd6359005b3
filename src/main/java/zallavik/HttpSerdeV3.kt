/*
 * Turns a Ktor HttpResponse into either a decoded success value or a thrown exception chosen by
 * status code, and encodes request bodies as JSON text. deserializeV3 reads the body once and then
 * dispatches on the status. 2xx goes to decodeSuccess, 401 and 429 throw directly, and other 4xx
 * go to decodeFailure when a failure strategy is given. 5xx and every remaining code throw. Decode
 * errors in either helper are logged and become ParsingException, which carries the status and the
 * raw body.
 */
package zallavik

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import `in`.porter.kmputils.commons.data.exceptions.DomainException
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.TooManyRequestsException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import zallavik.ResponseRanges.RESPONSE_2XX_RANGE
import zallavik.ResponseRanges.RESPONSE_4XX_RANGE
import zallavik.ResponseRanges.RESPONSE_5XX_RANGE
import app.network.logging.ApiLoggerImpl

public suspend fun <Success, Failure : Exception> HttpResponse.deserializeV3(
    json: Json,
    successStrategy: DeserializationStrategy<Success>,
    failureStrategy: DeserializationStrategy<Failure>?,
): Success {
    // The body is read as text up front so it can be attached to whichever exception is thrown
    // below, for example the body of a 503 inside ServerException.
    val responseBodyText = bodyAsText()
    val apiUrl = call.request.url.toString()
    return when (status.value) {
        in RESPONSE_2XX_RANGE -> {
            decodeSuccess(status.value, json, successStrategy, responseBodyText, apiUrl)
        }
        // 401 and 429 are tested before the 4xx range because when takes the first matching
        // branch; otherwise they would fall into the generic 4xx handling.
        HttpStatusCode.Unauthorized.value -> {
            throw UnauthorizedException(apiUrl, status.value)
        }
        HttpStatusCode.TooManyRequests.value -> {
            throw TooManyRequestsException(apiUrl, status.value)
        }
        in RESPONSE_4XX_RANGE -> {
            // decodeFailure returns its exception instead of throwing it, so it is thrown here;
            // with a null strategy a 404, say, ends as UnknownException carrying the body.
            failureStrategy?.let {
                throw decodeFailure(status.value, json, failureStrategy, responseBodyText, apiUrl)
            }
            throw UnknownException(apiUrl, status.value, responseBodyText)
        }
        in RESPONSE_5XX_RANGE -> {
            throw ServerException(apiUrl, status.value, responseBodyText)
        }
        else -> {
            // Reached by 1xx, 3xx and any code outside 200..299 and 400..599.
            throw UnknownException(apiUrl, status.value, responseBodyText)
        }
    }
}

@Suppress("TooGenericExceptionCaught")
private fun <Success> decodeSuccess(
    code: Int,
    json: Json,
    successStrategy: DeserializationStrategy<Success>,
    responseBodyText: String,
    apiUrl: String,
): Success {
    return try {
        json.decodeFromString(successStrategy, responseBodyText)
    } catch (ex: Exception) {
        val exceptionMessage = "message: ${ex.message}, url: $apiUrl"
        ApiLoggerImpl.logger.error(ex, message = { "Failed to parse success response: $exceptionMessage" }, tag = "HttpSerdeV3")
        throw ParsingException(code, responseBodyText, ex, exceptionMessage)
    }
}

@Suppress("TooGenericExceptionCaught")
private fun <Failure : Exception> decodeFailure(
    code: Int,
    json: Json,
    failureStrategy: DeserializationStrategy<Failure>,
    responseBodyText: String,
    apiUrl: String,
): Exception {
    return try {
        val decodedFailure = json.decodeFromString(failureStrategy, responseBodyText)
        // Wrapped so that httpCallV3 recognises it as a DomainException.
        DomainException(decodedFailure, code)
    } catch (ex: Exception) {
        val exceptionMessage = "message: ${ex.message}, url: $apiUrl"
        ApiLoggerImpl.logger.error(ex, message = { "Failed to parse failure response: $exceptionMessage" }, tag = "HttpSerdeV3")
        ParsingException(code, responseBodyText, ex, exceptionMessage)
    }
}

public fun <T : Any> T.httpSerializeV3(
    json: Json,
    strategy: SerializationStrategy<T>,
): TextContent {
    val serializedBody = json.encodeToString(strategy, this)
    return TextContent(serializedBody, ContentType.Application.Json)
}
