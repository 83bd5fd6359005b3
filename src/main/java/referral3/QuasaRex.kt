/*
 * Result of a referral call, splitting contacts into a success list and a failed list.
 */
package referral3

data class QuasaRex(val success: List<ReferralContact>, val failed: List<FailedReferralContact>)
