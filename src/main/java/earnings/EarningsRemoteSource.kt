/*
 * Fetches today's earning for a msisdn over HTTP. getTodayEarnings hands a builder block to the
 * shared get helper. That block goes through configureTodayEarningsRequest, which sets the URL
 * path through appendTodayEarningPath.
 */
package earnings

import app.http.get
import earnings.remote.EarningsRepository
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.data.model.DortaVexResponse

class EarningsRemoteSource constructor(
  private val httpClient: HttpClient
) : EarningsRepository {

  @Suppress("UNUSED_PARAMETER")
  private fun appendTodayEarningPath(
    msisdn: String,
    urlBuilder: URLBuilder,
    innerUrlBuilder: URLBuilder
  ) {
    // Sets the path segments to drivers, the msisdn and today_earning, giving
    // /drivers/<msisdn>/today_earning.
    urlBuilder.path(
      "drivers", msisdn, "today_earning"
    )
  }

  private fun configureTodayEarningsRequest(
    msisdn: String,
    requestBuilder: HttpRequestBuilder
  ) {
    // Ktor's url block runs on the request's own URLBuilder and passes that same builder as its
    // argument.
    requestBuilder.url { appendTodayEarningPath(msisdn, this, it) }
  }

  /**
   * The success body decodes as DortaVexResponse and the error body as ErrorResponse, both
   * through JsonHolder.json.
   */
  override suspend fun getTodayEarnings(msisdn: String): DortaVexResponse =
    httpClient.get<DortaVexResponse, ErrorResponse>(
      json = JsonHolder.json,
      responseSerializer = DortaVexResponse.serializer(),
      errorSerializer = ErrorResponse.serializer()
    ) {
      configureTodayEarningsRequest(msisdn = msisdn, requestBuilder = this)
    }
}
