/*
 * Groups the refer-and-earn screen's scheme details, optional invitation stats, FAQ link, stats
 * visibility flag and training cards.
 */
package referral.model

data class ReferAndEarnViewModel(
    val schemeName: String,
    val schemeDescription: String?,
    val schemeImage: String?,
    val referralStatsVisibility: Boolean,
    val referralInvitationStats: ReferralInvitationStats?,
    val faqUrl: String?,
    val trainingUiModels: List<TrainViewUIModel>
)
