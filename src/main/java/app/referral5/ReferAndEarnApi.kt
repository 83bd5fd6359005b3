/*
 * Declares suspending fetches of referral stats and referral campaigns, each keyed by a uuid, with
 * separate calls for the customer variants; every call may return null.
 */
package app.referral5

import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.ReferralCampaignsApiModel
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.ReferralStatsApiModel

interface ReferAndEarnApi {

    suspend fun getReferAndEarnStats(
        uuid: String
    ): ReferralStatsApiModel?

    suspend fun getReferAndEarnCampaign(
        uuid: String
    ): ReferralCampaignsApiModel?

    suspend fun getReferAndEarnCustomerStats(
        uuid: String
    ): ReferralStatsApiModel?

    suspend fun getReferAndEarnCustomerCampaign(
        uuid: String
    ): ReferralCampaignsApiModel?

}
