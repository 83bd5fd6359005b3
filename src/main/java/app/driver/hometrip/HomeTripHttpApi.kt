/*
 * Sends a home-trip request as a POST to the drivers/request_home_trip path through the shared
 * post helper. Success bodies are decoded into HomeTripResponse and error bodies into
 * ErrorResponse with the shared JsonHolder json. requestHomeTrip hands the request builder to
 * configurePost, which sets the path and then the body. The file-level opt-in covers the Ktor
 * internal API used to set body and bodyType directly.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.driver.hometrip

import homeordersservice.GetOnlyIxreDexService
import app.http.post
import encounter.JsonHolder
import httpurl.httpSerialize
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.path
import io.ktor.util.reflect.typeInfo
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.data.models.HomeTripRequest
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.data.models.HomeTripResponse

class HomeTripHttpApi(private val httpClient: HttpClient) : GetOnlyIxreDexService {
  override suspend fun requestHomeTrip(request: HomeTripRequest): HomeTripResponse {
    return httpClient.post(
      json = JsonHolder.json,
      responseSerializer = HomeTripResponse.serializer(),
      errorSerializer = ErrorResponse.serializer(),
    ) {
      configurePost(request, httpRequestBuilder = this)
    }
  }

  private fun configurePost(
    request: HomeTripRequest,
    httpRequestBuilder: HttpRequestBuilder,
  ) {
    httpRequestBuilder.url {
      configureUrl(urlBuilder = this)
    }
    // When serialization yields no content, NullBody is sent with OutgoingContent type info.
    // Otherwise the content is already encoded, so bodyType is cleared.
    val jsonBody: OutgoingContent? = request.httpSerialize(JsonHolder.json, HomeTripRequest.serializer())
    if (jsonBody == null) {
      httpRequestBuilder.body = NullBody
      httpRequestBuilder.bodyType = typeInfo<OutgoingContent>()
    } else {
      httpRequestBuilder.body = jsonBody
      httpRequestBuilder.bodyType = null
    }
  }

  private fun configureUrl(urlBuilder: URLBuilder) {
    urlBuilder.path("drivers", "request_home_trip")
  }
}
