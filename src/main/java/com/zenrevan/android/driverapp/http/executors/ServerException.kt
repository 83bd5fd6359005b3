package com.zenrevan.android.driverapp.http.executors

import analytics5.JsonMapper
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.http.ErrorResponse
import app.common.RecordingExceptionHandler
import app.dispatchers.DispatcherProvider
import java.io.IOException
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import okhttp3.Request
import retrofit2.Response

/**
 * An exception that represents an HTTP error response from the backend.
 *
 * @param message error text from the parsed error body, or the HTTP status message
 * @param code HTTP status code of the response
 * @param url URL of the failed request
 * @param errorResponse parsed error body, empty when it could not be read or parsed
 * @param response raw [Response]
 */
class ServerException private constructor(
  override val message: String?,
  val code: Int,
  val url: String,
  val errorResponse: Optional<ErrorResponse>,
  private val response: Response<*>
) : Exception(formatHttpMessage(response)) {

  /**
   * Status code carried in the parsed error body, if any.
   */
  val specialStatusCode: Optional<Int> get() = errorResponse.map(ErrorResponse::getStatusCode)

  /**
   * Whether the error body carries the role-changed status code (479).
   */
  fun isRoleChangedException(): Boolean = specialStatusCode
    .filter { it == 479 }
    .isPresent

  companion object : LoggerProvider {

    /**
     * For example, a 404 gives "HTTP 404 Not Found".
     */
    private fun formatHttpMessage(response: Response<*>): String {
      return "HTTP ${response.code()} ${response.message()}"
    }

    /**
     * Factory method to instantiate an exception; the error body is read and parsed on the IO dispatcher.
     */
    suspend fun create(
      request: Request,
      response: Response<*>,
      objectMapper: JsonMapper
    ): ServerException = withContext(DispatcherProvider.ioDispatcher) {
      val statusCode = response.code()
      val url = request.url.toString()
      // Declared outside the try so the catch can log whatever body was read; it stays null if
      // reading failed or no error body exists.
      var bodyString: String? = null
      var errorResponse: Optional<ErrorResponse> = Optional.empty()
      try {
        // string() consumes the error body, so it cannot be read again from this response.
        bodyString = response.errorBody()?.string()
        // A null parse result leaves errorResponse empty rather than failing.
        errorResponse = Optional.ofNullable(
          objectMapper.fromString(
            bodyString,
            ErrorResponse::class.java
          )
        )
      } catch (io: IOException) {
        // Only IOException is caught; any other exception from reading or parsing propagates out
        // of create.
        logger.error(
          io,
          message = { "Failed to parse error response: $bodyString" },
          tag = "ServerException"
        )
        RecordingExceptionHandler(io)
      }

      // An exception is always returned, even after a read failure. The message falls back to the
      // HTTP status message when no error body was parsed.
      ServerException(
        errorResponse.map(ErrorResponse::getError).orElse(response.message()),
        statusCode,
        url,
        errorResponse,
        response
      )
    }
  }
}
