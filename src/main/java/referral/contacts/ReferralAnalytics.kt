/*
 * Defines the referral screen's analytics hooks. They cover the request with its chosen contacts,
 * the response with success and failure counts passed as strings, the invite button press with a
 * count, and the invite click, which needs app config.
 */
package referral.contacts

import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import referral3.ReferralType

interface ReferralAnalytics {

    fun recordReferralRequest(
        referralType: ReferralType,
        selectedContacts: Set<PorterContact>,
    )

    fun recordReferralResponse(
        referralType: ReferralType,
        successReferralCount: String,
        failedReferralCount: String,
    )

    fun recordButtonPress(
        referralType: ReferralType,
        inviteCount: Int,
    )

    fun recordInviteButtonClicked(appConfig: AppConfigDetails)
}
