package referraldata

import app.referral4.ReferralScheme
import app.referral4.ReferralStats
import app.referral5.ReferAndEarnApi
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.mvp.referral.data.ReferralDetailsMapper
import com.zenrevan.android.driverapp.mvp.referral.data.ReferralSchemeMapper
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * The older referral screen's repository on the backend: the RIB's refer-and-earn calls
 * (ReferAndEarnApi: drivers/<uuid>/referral_campaign.json, referrals/stats.json and their customer
 * forms) for the signed-in driver's uuid (his primary role's id, as the RIB's params carry it), mapped by the screen's own mappers. A call that answers
 * nothing fails, as the RIB's ReferralMapper does.
 */
class ReferralRepositoryImpl(
    private val api: ReferAndEarnApi,
    private val authRepository: AuthRepository,
    private val detailsMapper: ReferralDetailsMapper,
    private val schemeMapper: ReferralSchemeMapper
) : referraldomain.ReferralAdapter {

    private suspend fun uuid(): String = authRepository.getPrimaryRole().get().id

    override fun getReferralScheme(): Single<ReferralScheme> = rxSingle {
        schemeMapper.map(requireNotNull(api.getReferAndEarnCampaign(uuid())) { "referral campaign missing" })
    }

    override fun getReferralDetail(): Single<ReferralStats> = rxSingle {
        detailsMapper.map(requireNotNull(api.getReferAndEarnStats(uuid())) { "referral stats missing" })
    }

    override fun getCustomerReferralCampaign(): Single<ReferralScheme> = rxSingle {
        schemeMapper.map(requireNotNull(api.getReferAndEarnCustomerCampaign(uuid())) { "referral campaign missing" })
    }

    override fun getCustomerReferralStats(): Single<ReferralStats> = rxSingle {
        detailsMapper.map(requireNotNull(api.getReferAndEarnCustomerStats(uuid())) { "referral stats missing" })
    }
}
