/*
 * Posts a driver's recharge request to drivers/{driverUUID}/wallet/alsavio_recharges and returns
 * the decoded response model. The shared Json instance serializes the request body and is handed
 * to post together with the success and ErrorResponse serializers. The wallet version goes in the
 * query string, not the body.
 */
package alsavio

import app.http.post
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.payment.data.models.CreateAlsavioRechargeRequestApiModel
import `in`.porter.driverapp.shared.root.loggedin.payment.data.models.CreateAlsavioRechargeResponseApiModel
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

class AlsavioRechargeApi(
  private val httpClient: HttpClient,
  private val json: Json
) {

  suspend fun initiateRecharge(
    driverUUID: String,
    request: CreateAlsavioRechargeRequestApiModel,
    walletVersionId: Long
  ): CreateAlsavioRechargeResponseApiModel {
    return httpClient.post(
        responseSerializer = CreateAlsavioRechargeResponseApiModel.serializer(),
        errorSerializer = ErrorResponse.serializer(),
        json = json
    ) {
      url {
        // Each argument is one segment: drivers/{driverUUID}/wallet/alsavio_recharges.
        path("drivers", driverUUID, "wallet", "alsavio_recharges")
      }
      // The Long is turned into text for the query, so 7 is sent as wallet_version_id=7.
      parameter("wallet_version_id", walletVersionId.toString())
      // Serializes with the same Json instance that post uses for decoding, so both directions
      // share one configuration.
      setBody(request.httpSerializeV3(json, CreateAlsavioRechargeRequestApiModel.serializer()))
    }
  }

}
