/*
 * Fetches a driver's campaigns over HTTP. fetchCampaigns gives the shared get helper the JSON
 * instance and the success and error serializers, and its builder lambda sets the URL through two
 * small extension helpers. Whatever the helper yields, including null, is returned unchanged.
 */
package app.campaigns

import campaignsapi.CampaignsApi
import app.http.get
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.data.apimodels.CampaignsResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.path
import kotlinx.serialization.json.Json

class CampaignsRemoteDataSource internal constructor(
  private val httpClient: HttpClient,
  private val json: Json
) : CampaignsApi {
  override suspend fun fetchCampaigns(driverId: String): CampaignsResponse? {
    return httpClient.get(json = json, responseSerializer = CampaignsResponse.serializer(), errorSerializer = ErrorResponse.serializer()) {
      configureCampaignsRequest(driverId)
    }
  }

  private fun HttpRequestBuilder.configureCampaignsRequest(driverId: String) {
    url { appendPromotionsPath(driverId) }
  }

  private fun URLBuilder.appendPromotionsPath(driverId: String) {
    // The driverId becomes the middle segment, so id "42" gives driver/42/promotions.
    path("driver", driverId, "promotions")
  }
}
