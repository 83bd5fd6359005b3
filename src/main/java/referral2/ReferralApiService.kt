/*
 * Abstracts the two referral endpoints, so the repository can pick one by referral type and be
 * given any implementation.
 */
package referral2

import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model.ReferralRequestAM
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model.ReferralResponseAM

interface ReferralApiService {
  /**
   * In the HTTP implementation, uuid becomes a URL path segment, and the repository passes its
   * msisdn here.
   */
  suspend fun sendCustomerReferral(referralRequestAM: ReferralRequestAM, uuid: String) : ReferralResponseAM
  suspend fun sendDriverReferral(referralRequestAM: ReferralRequestAM, uuid: String) : ReferralResponseAM
}
