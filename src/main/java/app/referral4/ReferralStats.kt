/*
 * Referral totals, where the credit total may be null and the friend count may not.
 */
package app.referral4

data class ReferralStats(
    val totalReferralCredit: Float?,
    val totalFriendJoint: Int
)
