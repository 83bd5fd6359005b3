/*
 * Implements ReferAndEarnApi as four HTTP GET calls. Each call decodes its body with the shared
 * Json instance into a campaign or stats model, using ErrorResponse as the error serializer. Each
 * public method gives the get helper a request block that calls a private HttpRequestBuilder
 * extension. That extension sets the URL path through a URLBuilder extension. Only the path and
 * response model differ between the calls; nothing else in the request is set here.
 */
package referandearn.http

import app.http.get
import app.referral5.ReferAndEarnApi
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.ReferralCampaignsApiModel
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.ReferralStatsApiModel
import kotlinx.serialization.json.Json

class HttpReferAndEarnService(
    private val httpClient: HttpClient,
    private val json: Json
) : ReferAndEarnApi {

    /**
     * The three methods below follow the same shape; only the response serializer and path builder
     * change.
     */
    override suspend fun getReferAndEarnCampaign(uuid: String): ReferralCampaignsApiModel {
        return httpClient.get(
            json = json,
            responseSerializer = ReferralCampaignsApiModel.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            this.configureReferralCampaignRequest(uuid = uuid)
        }
    }

    override suspend fun getReferAndEarnCustomerCampaign(uuid: String): ReferralCampaignsApiModel {
        return httpClient.get(
            json = json,
            responseSerializer = ReferralCampaignsApiModel.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            this.configureCustomerReferralCampaignRequest(uuid = uuid)
        }
    }

    override suspend fun getReferAndEarnCustomerStats(uuid: String): ReferralStatsApiModel {
        return httpClient.get(
            json = json,
            responseSerializer = ReferralStatsApiModel.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            this.configureCustomerStatsRequest(uuid = uuid)
        }
    }

    override suspend fun getReferAndEarnStats(uuid: String): ReferralStatsApiModel {
        return httpClient.get(
            json = json,
            responseSerializer = ReferralStatsApiModel.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            this.configureStatsRequest(uuid = uuid)
        }
    }

    private fun HttpRequestBuilder.configureReferralCampaignRequest(uuid: String) {
        this.url {
            this.setReferralCampaignPath(uuid = uuid)
        }
    }

    /**
     * Ktor's path() sets the builder's path segments from its arguments, replacing any already
     * present. For example, uuid "42" gives /drivers/42/referral_campaign.json.
     */
    private fun URLBuilder.setReferralCampaignPath(uuid: String) {
        path("drivers", uuid, "referral_campaign.json")
    }

    private fun HttpRequestBuilder.configureCustomerReferralCampaignRequest(uuid: String) {
        this.url {
            this.setCustomerReferralCampaignPath(uuid = uuid)
        }
    }

    private fun URLBuilder.setCustomerReferralCampaignPath(uuid: String) {
        // For example, uuid "42" gives /drivers/42/customer_referral_campaign.json.
        path("drivers", uuid, "customer_referral_campaign.json")
    }

    private fun HttpRequestBuilder.configureCustomerStatsRequest(uuid: String) {
        this.url {
            this.setCustomerStatsPath(uuid = uuid)
        }
    }

    private fun URLBuilder.setCustomerStatsPath(uuid: String) {
        // This path uses the singular "referral" plus a "customer" segment, whereas setStatsPath
        // uses "referrals". For example, uuid "42" gives /drivers/42/referral/customer/stats.json.
        path("drivers", uuid, "referral", "customer" ,"stats.json")
    }

    private fun HttpRequestBuilder.configureStatsRequest(uuid: String) {
        this.url {
            this.setStatsPath(uuid = uuid)
        }
    }

    private fun URLBuilder.setStatsPath(uuid: String) {
        // For example, uuid "42" gives /drivers/42/referrals/stats.json.
        path("drivers", uuid, "referrals", "stats.json")
    }
}
