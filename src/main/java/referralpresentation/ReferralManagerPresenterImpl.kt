package referralpresentation

import analytics3.AppConfigProvider
import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.R
import encounter.EncounterTracker
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.view.ReferAndEarnStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import referral.analytics.ReferAndEarnAnalytics
import referral.model.ReferralSection
import referral.model.ReferralTab
import referral.model.ReferralTabsSection
import referral.model.ReferralTypesSection
import referral3.ReferralType

/**
 * Lays the screen out as the refer-and-earn RIB does (ReferAndEarnDetailsMapper): with customer
 * referral enabled in the app config, a Partner and a Customer page with tabs, the Customer tab
 * marked new until the driver has opened it often enough (EncounterTracker); else the Partner page
 * alone, without tabs. The selected tab's text is dark, the others grey.
 */
class ReferralManagerPresenterImpl(
    private val appConfig: AppConfigProvider,
    private val strings: () -> ReferAndEarnStrings,
    private val encounters: EncounterTracker,
    private val analytics: ReferAndEarnAnalytics,
    private val resourceProvider: ResourceProvider
) : ReferralManagerPresenter {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var view: ReferralManagerView? = null
    private var section: ReferralSection? = null
    private var isCustomerTabNew = false
    private var selected = ReferralType.Partner

    override fun start(view: ReferralManagerView) {
        this.view = view
        analytics.trackReferralScreenViewed(appConfig.appConfig)
        scope.launch {
            isCustomerTabNew = appConfig.appConfig.customerReferralEnabled &&
                encounters.isFeatureStillNew(EncounterTracker.EncounterFeature.REFER_CUSTOMER_TAB_CLICK)
            render()
        }
    }

    private fun render() {
        val referralTypes = if (appConfig.appConfig.customerReferralEnabled) listOf(ReferralType.Partner, ReferralType.Customer)
        else listOf(ReferralType.Partner)
        val section = if (referralTypes.size > 1) ReferralTabsSection(referralTypes, tabs(referralTypes))
        else ReferralTypesSection(referralTypes)
        this.section = section
        view?.render(section)
    }

    private fun tabs(referralTypes: List<ReferralType>): List<ReferralTab> = referralTypes.map { type ->
        ReferralTab(
            tabText = if (type == ReferralType.Partner) strings().tabTextPartner else strings().tabTextCustomer,
            isNewTab = type == ReferralType.Customer && isCustomerTabNew,
            textColor = resourceProvider.getColor(if (type == selected) R.color.black_100 else R.color.grey_100)
        )
    }

    override fun onBackIconClick() {
        view?.close()
    }

    override fun recordPageLoad(source: String) {
        analytics.trackReferAndEarnPageShown(source)
    }

    override fun onTabSelected(referralType: ReferralType) {
        selected = referralType
        analytics.trackReferAndEarnTabSelected(referralType)
        section?.let { view?.renderTabs(tabs(it.referralTypes)) }
        if (referralType == ReferralType.Customer) {
            scope.launch { encounters.incrementEncounter(EncounterTracker.EncounterFeature.REFER_CUSTOMER_TAB_CLICK) }
        }
    }
}
