package referralpresentation

import app.referral2.ReferralLabelBase
import referral.model.ReferralInvitationStats
import referral.model.TrainViewUIModel

/**
 * One referral page: its scheme, the driver's stats under it (shown while he has earned or a
 * friend joined), the scheme's steps, the referral label (the customer page shows the driver's
 * referral code) and the scheme's terms page.
 */
data class ReferralViewModel(
    val schemeName: String,
    val schemeDescription: String,
    val referralStatsVisibility: Int,
    val referralInvitationStats: ReferralInvitationStats?,
    val trainingUiModels: List<TrainViewUIModel>,
    val referralViewUIState: ReferralLabelBase,
    val faqUrl: String
)
