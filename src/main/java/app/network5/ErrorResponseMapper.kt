package app.network5

import app.response.NetworkResponse
import com.garvatro.components.card.operations.network.model.ErrorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import java.io.IOException
import okhttp3.Response

/**
 * Builds the error result from the parsed error body, if any, and the HTTP status code.
 */
internal fun provideErrorResult(
    response: Response,
    errorAdapter: JsonAdapter<ErrorResponse>
): NetworkResponse.Failure.ServerError {
    // A missing body, a body the adapter reads as null, or a body that cannot be parsed gives a
    // null error payload, but the HTTP status code is always kept.
    val errorResponse = try {
        response.body?.source()?.let { errorAdapter.fromJson(it) }
    } catch (e: IOException) {
        null
    } catch (e: JsonDataException) {
        null
    }
    return NetworkResponse.Failure.ServerError(errorResponse, response.code)
}
