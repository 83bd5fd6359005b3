/*
 * Runs the refer-and-earn screen. When it becomes active it starts one coroutine per concern:
 * tracking the screen view, loading and watching the referral scheme, copying app config into the
 * tabs, and reacting to the presenter's back, invite, tab, terms and scroll streams. All state
 * changes go through the reducer store, and the router attaches and detaches the contact-selection
 * and terms web-view children, which the inner listener classes later close. The router must be
 * assigned before any invite, terms or child-dismiss event arrives.
 */
package `in`.porter.driverapp.shared.root.loggedin.referAndEarn

import app.referandearn.ReferAndEarnDependency
import app.referandearn.ReferAndEarnParams
import app.referandearn.ReferAndEarnPresenter
import app.referandearn.ReferAndEarnRibAttacher
import analytics3.AppConfigRepository
import app.common.RecordingExceptionHandler
import app.ui2.UiActions
import app.webview.WebViewListener
import app.referral5.ReferAndEarnSchemeRepository
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import contactselection2.ContactSelectionDependency
import contactselection2.ContactSelectionListener
import encounter.EncounterTracker
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import referandearn.ReferAndEarnState
import referandearn.ReferAndEarnStore
import referral.analytics.ReferAndEarnAnalytics
import referral.viewmodel.ReferAndEarnDetailsMapper
import referral.viewmodel.ReferAndEarnDetailsVM
import referral3.ReferralType

class ReferAndEarnInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val dependency: ReferAndEarnDependency,
    localeStream: Flow<Locale>,
    private val reducer: ReferAndEarnStore,
    vmMapper: ReferAndEarnDetailsMapper,
    private val presenter: ReferAndEarnPresenter,
    private val appConfigRepo: AppConfigRepository,
    private val referAndEarnRepo: ReferAndEarnSchemeRepository,
    private val featureEncounterManager: EncounterTracker,
    private val referAndEarnAnalytics: ReferAndEarnAnalytics,
    private val uiUtility: UiActions
): BaseStateVMInteractorV2<ReferAndEarnParams, ReferAndEarnState, ReferAndEarnDetailsVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = dependency.params
) {

    /**
     * Being lateinit, reading it before it is assigned throws, so each handler that touches the
     * router depends on it being set first.
     */
    lateinit var router: ReferAndEarnRibAttacher

    /**
     * Each handler gets its own launch because most of them collect streams that do not finish on
     * their own, so running them in sequence would leave the later ones waiting.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            ReferralScreenViewTracker().invoke()
        }

        launch {
            InitHandler().invoke()
        }

        launch {
            AppConfigCollector().invoke()
        }

        launch {
            BackClicksHandler().invoke()
        }

        launch {
            InviteButtonClickHandler().invoke()
        }

        launch {
            TabSelectionHandler().invoke()
        }

        launch {
            TermsAndConditionClick().invoke()
        }

        launch {
            ScrollEventListenerImpl().invoke()
        }

        // This is a separate event from the screen-viewed one above, keyed by the source passed in
        // the params and sent synchronously rather than from a coroutine.
        referAndEarnAnalytics.trackReferAndEarnPageShown(dependency.params.source)
    }

    //<------------------ Contact Selection ------------------>

    inner class ContactSelectionListenerImpl: ContactSelectionListener {

        /**
         * The callback is not suspending, so the detach is launched in the interactor's scope
         * instead of running on the caller's stack.
         */
        override fun onComplete() {
            launch {
                router.detachContactSelectionRib()
            }
        }
    }

    private inner class ReferralScreenViewTracker {

        fun invoke() {
            referAndEarnAnalytics.trackReferralScreenViewed(
                appConfig = appConfigRepo.appConfig
            )
        }
    }

    //<------------------ Intent Handlers ------------------>

    inner class InitHandler {

        /**
         * collectLatest drops unfinished work for an older scheme when a newer one arrives, and
         * the new-tag check is read again on each emission, so Customer-tab clicks counted in
         * between show up on the next update.
         */
        private suspend fun observeReferAndEarnDetails() {
            referAndEarnRepo.referAndEarnSchemeDeclarationFlow
                .collectLatest {
                    val shouldShowNewTag = featureEncounterManager.isFeatureStillNew(
                        EncounterTracker.EncounterFeature.REFER_CUSTOMER_TAB_CLICK
                    )
                    reducer.updateReferAndEarnCampaigns(it, shouldShowNewTag)
                }
        }

        /**
         * The loader wraps only the refresh. The customer-referral flag comes from the config
         * snapshot taken at this moment, not from the stream.
         */
        private suspend fun refresh() {
            uiUtility.withLoader {
                val hasCustomerTab = appConfigRepo.appConfig.customerReferralEnabled
                referAndEarnRepo.refreshReferAndEarnScheme(
                    isCustomerReferralEnabled = hasCustomerTab
                )
            }
        }

        /**
         * Observation starts only after the refresh returns. A throw from either step is recorded
         * and then dismisses the screen through the same listener that back clicks use.
         */
        suspend operator fun invoke() {
            try {
                refresh()
                observeReferAndEarnDetails()
            } catch (e: Throwable) {
                RecordingExceptionHandler.invoke(e)
                dependency.listener.dismiss()
            }
        }
    }

    inner class AppConfigCollector {

        suspend operator fun invoke() {
            // Each config emission resends both the customer-referral flag and the referral code,
            // so the tabs follow config changes while the screen is active.
            appConfigRepo.appConfigStream.collect {
                val hasCustomerTab = it.customerReferralEnabled
                reducer.updateReferAndEarnTabs(
                    isCustomerReferralEnabled = hasCustomerTab,
                    referCode = it.referralCode
                )
            }
        }
    }

    inner class BackClicksHandler {

        suspend operator fun invoke() {
            presenter.backClicks().collectSafeForeground {
                dependency.listener.dismiss()
            }
        }
    }

    inner class InviteButtonClickHandler {

        suspend fun invoke() {
            // The params emitted by the presenter are passed straight to contact selection. The
            // local dependency here hides the interactor's own dependency property inside this
            // lambda.
            presenter.inviteFriend().collectSafeBackground { params ->
                referAndEarnAnalytics.trackReferralInviteClick(
                    appConfig = appConfigRepo.appConfig
                )
                val dependency = ContactSelectionDependency(
                    listener = ContactSelectionListenerImpl(),
                    params = params
                )
                router.attachContactSelectionRib(dependency)
            }
        }
    }

    inner class TabSelectionHandler {

        suspend operator fun invoke() {
            presenter.onTabSelected().collectSafeBackground { tab ->
                referAndEarnAnalytics.trackReferAndEarnTabSelected(tab)
                // Only the Customer tab raises the encounter count. That count is what
                // isFeatureStillNew reads when it decides the new tag on the next scheme emission.
                if (tab == ReferralType.Customer) {
                    featureEncounterManager.incrementEncounter(
                        EncounterTracker.EncounterFeature.REFER_CUSTOMER_TAB_CLICK
                    )
                }
            }
        }
    }

    inner class TermsAndConditionClick {

        suspend operator fun invoke() {
            // Each click attaches a terms web view with the emitted params. WebViewListenerImpl
            // below is what detaches it again.
            presenter.termsAndConditionClick().collectSafeBackground { params ->
                router.attachTermsAndConditionWebViewRib(params)
            }
        }
    }

    inner class WebViewListenerImpl: WebViewListener {

        override fun didDismiss() {
            launch {
                router.detachTermsAndConditionWebViewRib()
            }
        }
    }

    inner class ScrollEventListenerImpl {

        suspend operator fun invoke() {
            // The emitted pair holds the referral type first, whose name is sent, and the scroll
            // details second.
            presenter.recordScrollEvent().collectSafeBackground { eventProperties ->
                referAndEarnAnalytics.trackReferAndEarnScroll(
                    referralType = eventProperties.first.name,
                    details = eventProperties.second,
                )
            }
        }
    }
}
