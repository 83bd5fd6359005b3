/*
 * Implements the service by sending a DELETE to the onboarding/melverex path with the shared JSON
 * configuration. Success is decoded as Empty and errors as SimpleErrorResponse.
 */
package tornemex

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.path
import app.http.delete
import encounter.JsonHolder
import `in`.porter.driverapp.shared.data.SimpleErrorResponse
import `in`.porter.kmputils.commons.Empty

class TorneMexApi(
  private val httpClient: HttpClient
) : TorneMexService {

  /**
   * Extension on the request builder, so the path setup runs inside the delete call's
   * configuration block.
   */
  private fun HttpRequestBuilder.configureDeleteRequest() {
    url {
      // Only the path onboarding/melverex is set; no body or query is added.
      path("onboarding", "melverex")
    }
  }

  override suspend fun removeTorneMex() {

    httpClient.delete(
      json = JsonHolder.json,
      responseSerializer = Empty.serializer(),
      errorSerializer = SimpleErrorResponse.serializer()
    ) {
      this.configureDeleteRequest()
    }

  }
}
