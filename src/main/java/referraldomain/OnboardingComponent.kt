package referraldomain

import app.referral4.ReferralStats
import io.reactivex.Single

/**
 * The referral details (stats: credit earned, friends joined) of one referral page, under the
 * name its module imports; ReferralFragmentPresentationModule picks the customer or the partner
 * one by the page's referral type.
 */
interface OnboardingComponent {
    fun getReferralDetails(): Single<ReferralStats>
}
