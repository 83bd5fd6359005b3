/*
 * Implements ScheduleOrderPartnerConfigApi with a GET to schedule/order/partner_configs. The
 * driver UUID goes in the query string. The reply is decoded with the given Json into
 * ScheduleOrderPartnerConfigResponse, or into ErrorResponse on an error reply.
 */
package driver.schedule

import app.http.get
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.http.path
import kotlinx.serialization.json.Json

class ScheduleOrderPartnerConfigClient(
  private val httpClient: HttpClient,
  private val json: Json
) : ScheduleOrderPartnerConfigApi {

  override suspend fun getScheduleOrderPartnerConfig(
    driverUUID: String
  ): ScheduleOrderPartnerConfigResponse =
    httpClient.get(json = json, responseSerializer = ScheduleOrderPartnerConfigResponse.serializer(), errorSerializer = ErrorResponse.serializer()) {
      url {
        path(
          "schedule",
          "order",
          "partner_configs"
        )
      }
      // The query key is spelled driverUuid, unlike the Kotlin parameter name, and the server
      // receives this spelling.
      parameter("driverUuid", driverUUID)
    }
}
