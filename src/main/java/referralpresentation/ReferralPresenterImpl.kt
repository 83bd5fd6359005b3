package referralpresentation

import analytics3.AppConfigProvider
import app.referral2.EmptyReferral
import app.referral2.ReferralCodeLabel
import com.zenrevan.android.driverapp.mvp.referral.view.ReferralStatsMapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import referral.analytics.ReferAndEarnAnalytics
import referral.model.TrainViewUIModel
import referral3.ReferralType
import referraldomain.OnboardingComponent
import referraldomain.ReferralCampaign

/**
 * Loads the page's scheme and the driver's stats together and renders them (a failed load shows
 * its error); invite opens the contact picker for partners and the customer referral popup for
 * customers; a scroll is recorded once for each step further than the furthest seen, as the RIB
 * records it.
 */
class ReferralPresenterImpl(
    private val referralType: ReferralType,
    private val campaign: ReferralCampaign,
    private val details: OnboardingComponent,
    private val statsMapper: ReferralStatsMapper,
    private val navigator: Navigator,
    private val appConfig: AppConfigProvider,
    private val analytics: ReferAndEarnAnalytics
) : ReferralPresenter {

    private var viewModel: ReferralViewModel? = null
    private var loading: Disposable? = null
    private var maxReachedPosition = -1

    override fun start(view: ReferralView) {
        loading?.dispose()
        loading = Single.zip(campaign.getCampaign(), details.getReferralDetails(), BiFunction { scheme: app.referral4.ReferralScheme, stats: app.referral4.ReferralStats ->
            val invitationStats = statsMapper.map(stats)
            ReferralViewModel(
                schemeName = scheme.name,
                schemeDescription = scheme.schemeDescription,
                referralStatsVisibility = invitationStats.showStatsView,
                referralInvitationStats = invitationStats,
                trainingUiModels = scheme.trainViewUIModels,
                referralViewUIState = if (referralType == ReferralType.Customer) ReferralCodeLabel(appConfig.appConfig.referralCode) else EmptyReferral,
                faqUrl = scheme.faqUrl
            )
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel ->
                this.viewModel = viewModel
                view.render(viewModel)
            }, { error -> view.showErrorView(error) })
    }

    override fun onInviteClick() {
        analytics.trackReferralInviteClick(appConfig.appConfig)
        if (referralType == ReferralType.Customer) navigator.openCustomerReferral()
        else navigator.openContactPicker(referralType)
    }

    override fun onTermAndConditionClick() {
        viewModel?.let { navigator.openTermsAndConditions(it.faqUrl) }
    }

    override fun onScroll(position: Int, trainViewUIModel: TrainViewUIModel) {
        if (position > maxReachedPosition) {
            maxReachedPosition = position
            analytics.trackReferAndEarnScroll(referralType.name, mapOf("desc" to trainViewUIModel.description))
        }
    }
}
