package referraldomain

import app.referral4.ReferralScheme
import app.referral4.ReferralStats
import io.reactivex.Single

/**
 * The older referral screen's repository: the scheme and the stats of the driver's partner
 * referrals and of his customer referrals. referraldata.ReferralRepositoryImpl answers from the
 * backend; the first commit's ReferralRepositoryFakeImpl answers fixed values.
 */
interface ReferralAdapter {
    fun getReferralScheme(): Single<ReferralScheme>
    fun getReferralDetail(): Single<ReferralStats>
    fun getCustomerReferralCampaign(): Single<ReferralScheme>
    fun getCustomerReferralStats(): Single<ReferralStats>
}
