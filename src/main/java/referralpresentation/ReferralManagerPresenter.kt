package referralpresentation

import referral3.ReferralType

/**
 * The older referral screen's presenter: which referral pages it shows (the customer page only
 * while the app config enables customer referral), its tabs, and the back icon.
 */
interface ReferralManagerPresenter {
    fun start(view: ReferralManagerView)
    fun onBackIconClick()
    fun recordPageLoad(source: String)
    fun onTabSelected(referralType: ReferralType)
}
