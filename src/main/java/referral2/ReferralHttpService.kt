/*
 * Implements the referral endpoints as JSON POST requests over a Ktor HttpClient. Each public
 * method calls the shared post helper with the same response and error serializers. Its builder
 * block delegates to a private method that writes the URL path, with uuid as one segment, and sets
 * the serialized request body. The two calls differ only in their path.
 */
package referral2

import app.http.post
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model.ReferralRequestAM
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model.ReferralResponseAM
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

internal class ReferralHttpService(
  private val client: HttpClient,
  private val json: Json
) : ReferralApiService {

  override suspend fun sendCustomerReferral(referralRequestAM: ReferralRequestAM, uuid: String) : ReferralResponseAM =
      client.post(json = json, responseSerializer = ReferralResponseAM.serializer(), errorSerializer = ErrorResponse.serializer()) {
          customerReferralRequest(uuid, referralRequestAM, this)
      }

  override suspend fun sendDriverReferral(referralRequestAM: ReferralRequestAM, uuid: String): ReferralResponseAM =
      client.post(json = json, responseSerializer = ReferralResponseAM.serializer(), errorSerializer = ErrorResponse.serializer()) {
          driverReferralRequest(referralRequestAM, uuid, this)
      }

  /**
   * For example, uuid "u1" gives the path drivers/u1/referral/customers.json. The body is set from
   * inside the URL block, but it still goes onto the same request builder.
   */
  private fun customerReferralRequest(uuid: String, request: ReferralRequestAM, post: HttpRequestBuilder) {
    post.url {
      path("drivers", uuid, "referral", "customers.json")
      post.setBody(request.httpSerializeV3(json, ReferralRequestAM.serializer()))
    }
  }

  /**
   * For example, uuid "u1" gives drivers/u1/referrals.json, with the body serialized the same way
   * as in the customer call.
   */
  private fun driverReferralRequest(referralRequestAM: ReferralRequestAM, uuid: String, post: HttpRequestBuilder) {
    post.url {
      path("drivers", uuid, "referrals.json")
    }
    post.setBody(referralRequestAM.httpSerializeV3(json, ReferralRequestAM.serializer()))
  }

}
