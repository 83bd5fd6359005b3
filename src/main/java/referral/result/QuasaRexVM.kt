/*
 * View state for the referral result screen: rows plus the optional failure message.
 */
package referral.result

import app.data.Html2

data class QuasaRexVM(
    val invitationList: List<ReferralInvitationContact>,
    val failedReferralMessageVisible: Boolean,
    val failedReferralMessage: Html2,
)
