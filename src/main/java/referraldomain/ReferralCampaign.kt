package referraldomain

import app.referral4.ReferralScheme
import io.reactivex.Single

/**
 * The campaign (scheme) of one referral page; ReferralFragmentPresentationModule picks the customer
 * or the partner one by the page's referral type.
 */
interface ReferralCampaign {
    fun getCampaign(): Single<ReferralScheme>
}
