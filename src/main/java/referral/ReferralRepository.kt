/*
 * Tracks whether the referral has been shown, via suspending read and mark calls.
 */
package referral

interface ReferralRepository {
    suspend fun isReferralShown(): Boolean
    suspend fun markReferralShown()
}
