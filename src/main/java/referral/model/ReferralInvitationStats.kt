/*
 * Invitation counts as preformatted strings; showStatsView is an Int, not a Boolean.
 */
package referral.model

data class ReferralInvitationStats(
    val showStatsView: Int,
    val creditEarned: String,
    val friendsJoint: String
)
