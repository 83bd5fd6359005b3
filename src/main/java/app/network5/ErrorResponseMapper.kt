package app.network5

import app.response.NetworkResponse
import com.garvatro.components.card.operations.network.model.ErrorResponse
import com.squareup.moshi.JsonAdapter
import okhttp3.Response

/**
 * Builds the error result from the parsed error body, if any, and the HTTP status code.
 */
internal fun provideErrorResult(
    response: Response,
    errorAdapter: JsonAdapter<ErrorResponse>
): NetworkResponse.Failure.ServerError {
    // A missing body, or a body the adapter reads as null, gives a null error payload, but the
    // HTTP status code is always kept.
    val errorResponse = response.body?.source()?.let { errorAdapter.fromJson(it) }
    return NetworkResponse.Failure.ServerError(errorResponse, response.code)
}
