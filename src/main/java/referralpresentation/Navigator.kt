package referralpresentation

import referral3.ReferralType

/**
 * Where a referral page leads: the contact picker to invite friends as partners, the popup that
 * refers a customer by his number, and the scheme's terms and conditions page.
 */
interface Navigator {
    fun openContactPicker(referralType: ReferralType)
    fun openCustomerReferral()
    fun openTermsAndConditions(url: String)
}
