/*
 * Sends a referral for a set of picked contacts and wraps the network call with analytics. The
 * refer method first logs the request. It then sends the contacts' mobile numbers to the customer
 * or partner endpoint, chosen by referral type, and maps the reply back onto the picked contacts.
 * Finally it logs how many referrals succeeded and failed and returns the mapped result.
 */
package referral2

import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model.ReferralRequestAM
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import referral.contacts.ReferralAnalytics
import referral3.QuasaRex
import referral3.ReferralService
import referral3.ReferralType

class ContactSelectionReferralRepoImpl constructor(
    private val selectedContactAnalytics: ReferralAnalytics,
    private val referralApiService: ReferralApiService,
    private val referralResponseMapper: ReferralResponseMapper
) : ReferralService {

    override suspend fun refer(
        referralType: ReferralType,
        selectedContacts: Set<PorterContact>,
        msisdn: String
    ): QuasaRex {

        selectedContactAnalytics.recordReferralRequest(referralType, selectedContacts)

        // Only mobile numbers go to the server, and the mapper later recovers the names by
        // matching these numbers against selectedContacts.
        val request = ReferralRequestAM(selectedContacts.asSequence().map(PorterContact::mobile).toList())

        val result = when (referralType) {
            ReferralType.Partner -> referralApiService.sendDriverReferral(request, msisdn)
            ReferralType.Customer -> referralApiService.sendCustomerReferral(request, msisdn)
        }.let { referralResponseMapper.map(it, selectedContacts.toList()) }

        // Counts are sent as strings: for example, 2 successes and 1 failure give "2" and "1". If
        // the call or the mapping throws, this step never runs.
        selectedContactAnalytics.recordReferralResponse(
            referralType, result.success.size.toString(), result.failed.size.toString()
        )

        return result
    }

}
