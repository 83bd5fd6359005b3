package app.referral3

import app.referral4.ReferralScheme
import app.referral4.ReferralStats
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.ReferralCampaignsApiModel
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.ReferralStatsApiModel
import referral.model.TrainViewUIModel

/**
 * Maps the refer-and-earn API models to the domain. ReferAndEarnApi may answer null; a null model
 * throws here, so HttpReferAndEarnRepo's refresh fails before it emits and subscribers keep the
 * previous list.
 */
class ReferralMapper {

    fun map(from: ReferralStatsApiModel?): ReferralStats {
        val stats = requireNotNull(from) { "referral stats missing" }
        return ReferralStats(totalReferralCredit = stats.totalEarning, totalFriendJoint = stats.totalReferral)
    }

    // Only the single campaign is mapped; its steps become the train-view rows shown for the scheme.
    fun map(from: ReferralCampaignsApiModel?): ReferralScheme {
        val campaign = requireNotNull(from) { "referral campaign missing" }.campaign
        return ReferralScheme(
            campaign.id,
            campaign.name,
            campaign.referralBanner,
            campaign.description,
            campaign.shortDescription,
            campaign.faqUrl,
            campaign.campaignSteps.map { TrainViewUIModel(it.description, it.imageUrl) }
        )
    }
}
