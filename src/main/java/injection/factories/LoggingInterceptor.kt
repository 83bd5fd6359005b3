/*
 * Records every request, and then its response or failure, through an ApiLogger. intercept logs
 * the method, URL, body text and headers, with the auth token, role token and msisdn shown as
 * "***". It times the call with the wall clock and reads the response body once. It logs that body
 * as a success or an error by status code, then returns a new response carrying the same text,
 * because a body can be consumed only once. Exceptions from the chain are recorded and rethrown.
 */
package injection.factories

import java.io.IOException
import javax.inject.Provider
import logger.android.LoggerProvider
import app.network.logging.ApiLogger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class LoggingInterceptor(private val apiLoggerProvider: Provider<ApiLogger>) : Interceptor {
  private val apiLogger by lazy {
    // Resolved on first use instead of at construction.
    apiLoggerProvider.get()
  }

  /**
   * The body is written into an in-memory okio Buffer and decoded as UTF-8; a missing body or an
   * IOException gives null, which logRequest turns into an empty body.
   */
  private fun Request.readRequestBody(): String? =
    try {
      newBuilder().build().body?.let { requestBody ->
        Buffer().apply {
          requestBody.writeTo(this)
        }.readUtf8()
      }
    } catch (e: IOException) {
      null
    }

  // The app's auth and role tokens and the driver's number show as "***", as HttpLoggingFeature shows them.
  private fun Request.formatHeaders(): String = headers.newBuilder().build().map {
    "${it.first}: ${if (it.first.lowercase() in setOf("authtoken", "roletoken", "msisdn")) "***" else it.second}"
  }.toString()

  companion object : LoggerProvider

  private fun Response.logResponse(timeTaken: Long): Response {
    val request = request
    val url = request.url.toString()
    // With no body, nothing is recorded and the response is returned unchanged.
    val responseBody = this.body ?: run {
      logger.error(message = { "response.body() returned null,response = $this" }, tag = "LoggingInterceptor")
      return this
    }
    var loggedResponse: Response? = null
    try {
      // string() reads the whole body into memory and closes it, so the response is rebuilt with a
      // fresh body holding the same text and content type.
      val originalResponseBody = responseBody.string()
      val originalResponse = newBuilder()
        .body(ResponseBody.create(responseBody.contentType(), originalResponseBody))
        .build()
      loggedResponse = originalResponse
      // isSuccessful covers codes 200 to 299, so a 204 goes to recordResponse while a 404 or a 500
      // goes to recordResponseError.
      if (isSuccessful) {
        apiLogger.recordResponse(
          request.method,
          url,
          code,
          originalResponseBody,
          timeTaken,
        )
      } else {
        apiLogger.recordResponseError(
          request.method,
          url,
          code,
          originalResponseBody,
          timeTaken,
        )
      }
      return originalResponse
    } catch (e: Exception) {
      // If the rebuilt response exists, a failure while recording is only logged and the rebuilt
      // response is still returned.
      logger.error(e, message = { "Failed to extract response details" }, tag = "LoggingInterceptor")
      // If the body could not be read, the failure is passed on to the caller.
      if (loggedResponse == null) throw e
    }

    return loggedResponse ?: this
  }

  private fun Request.logRequest() {
    val requestBody = this.readRequestBody() ?: ""
    val requestHeaders = formatHeaders()
    apiLogger.recordRequest(method, url.toString(), requestBody, requestHeaders)
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    request.logRequest()
    // The clock starts after request logging, so timeTaken covers only the network call and the
    // rest of the chain.
    val startTime = System.currentTimeMillis()
    try {
      val originalResponse = chain.proceed(request)
      val timeTaken = System.currentTimeMillis() - startTime
      return originalResponse.logResponse(timeTaken)
    } catch (e: Exception) {
      // This also catches the rethrow from logResponse when the body could not be read, so that
      // failure is recorded before it reaches the caller.
      apiLogger.recordError(request.method, request.url.toString(), e)
      throw e
    }
  }
}
