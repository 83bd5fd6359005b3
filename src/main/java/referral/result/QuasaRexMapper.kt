/*
 * Maps a QuasaRex referral result into a QuasaRexVM. The invitation list holds one row for each
 * failed or successful contact, and each row carries status text and a colour. Only params.result
 * is read; the AcceptOrderInitState argument is ignored.
 */
package referral.result

import app.data.Html2
import app.mvi.StateMapper
import acceptorder.state.AcceptOrderInitState
import color.Color2
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexStrings
import quasarex.QuasaRexParams
import referral3.ReferralContact
import referral3.QuasaRex

internal class QuasaRexMapper(
    private val strings: QuasaRexStrings
) : StateMapper<QuasaRexParams, AcceptOrderInitState, QuasaRexVM> {
    override fun map(
        params: QuasaRexParams,
        state: AcceptOrderInitState
    ): QuasaRexVM {
        // The failure message is always built, with "0" when nothing failed.
        // failedReferralMessageVisible then hides it whenever the failed list is empty.
        return QuasaRexVM(
            invitationList = buildInvitationList(params.result),
            failedReferralMessage = Html2(
                strings.getString(
                    strings.getReferralInvitationFailedMessage,
                    params.result.failed.size.toString()
                )
            ),
            failedReferralMessageVisible = params.result.failed.isNotEmpty(),
        )
    }

    private fun buildInvitationList(result: QuasaRex): List<ReferralInvitationContact> {
        val failedInvitations = result.failed.map { it.toInvitationContact(isInvitationSent = false) }
        val successInvitations = result.success.map { it.toInvitationContact(isInvitationSent = true) }
        
        // Failed rows come first and successes follow, each keeping its input order. Duplicate
        // contacts are kept.
        return failedInvitations + successInvitations
    }

    private fun ReferralContact.toInvitationContact(
        isInvitationSent: Boolean,
    ): ReferralInvitationContact {

        // A single destructuring step picks both the status string and a fixed colour literal for
        // the outcome, so text and colour cannot fall out of step.
        val (statusText, statusTextColor) = if (isInvitationSent) strings.referralInvitationSent to Color2(
            "#21AB19"
        )
        else strings.referralInvitationFailed to Color2(
            "#ff4674"
        )

        return ReferralInvitationContact(
            contactNo = this.contactNo,
            name = this.name,
            statusText = statusText,
            statusTextColor = statusTextColor
        )
    }

}
