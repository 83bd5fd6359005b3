package `in`.porter.driverapp.shared.root.loggedin.referAndEarn.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of drivers/<uuid>/referral_campaign.json (and of the customer campaign): one campaign.
 */
@Serializable
data class ReferralCampaignsApiModel(
    @SerialName("campaign")
    val campaign: ReferralCampaignApiModel
)

/**
 * The fields ReferralScheme is made from; the steps become the scheme's train-view rows.
 */
@Serializable
data class ReferralCampaignApiModel(
    @SerialName("id")
    val id: Int,
    @SerialName("name")
    val name: String,
    @SerialName("description")
    val description: String,
    @SerialName("referral_banner")
    val referralBanner: String,
    @SerialName("faq_url")
    val faqUrl: String,
    @SerialName("short_description")
    val shortDescription: String?,
    @SerialName("campaign_steps")
    val campaignSteps: List<CampaignStepApiModel>
)

/**
 * One step of a campaign, shown as a train-view row.
 */
@Serializable
data class CampaignStepApiModel(
    @SerialName("description")
    val description: String,
    @SerialName("image_url")
    val imageUrl: String
)
