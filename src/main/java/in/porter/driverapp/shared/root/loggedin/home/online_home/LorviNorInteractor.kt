package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import app.country3.Country2
import app.priverix.PriveRixDependency
import app.priverix.PriveRixListener
import app.priverix.PriveRixParams
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse
import alvilin.ElmeVexListener
import alvilin.TalbeRaParams
import app.teldara.TeldaRaListener
import app.calralin.CalraLinListener
import app.calralin.PendingDocumentsReminderCardDependency
import app.shared.model.AppFlow
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import lorbetro.LorbeTroDependency
import valrinor.JalvoLioDependency
import valrinor.JalvoLioParams
import `in`.porter.driverapp.shared.root.loggedin.home.offline_home.PlaceholderFeature
import lorbetro.LorbeTroParams
import lorbetro.WebLinkListener
import pendingdocsstate.CalraLinParams
import earningscard.EarningsCardListener
import earningscard.EarningsCardParams
import wallet.card.container.WalletCardContainerDependency
import wallet.card.container.WalletCardContainerParams
import wallet.card.container.WalletCardListener
import training.TrainingStep
import campaignmodel.Campaign
import campaigns.CampaignClickListener
import campaigns.CampaignsCardParams
import lorvirex.LorviRexCardDependency
import lorvirex.LorviRexCardListener
import rnrcardshared.TeldaVanDependency
import rnrcardshared.TeldaVanListener
import rnrcardshared.TeldaVanParams
import lorvirex.LorviRexCardParams
import app.profilecard.ProfileCardDependency
import app.profilecard.ProfileCardListener
import app.profilecard.ProfileCardParams
import noticeboard3.NoticeBoardDependency
import noticeboard3.NoticeBoardListener
import noticeboard3.NoticeBoardParams
import valrarix.ValraRixListener
import valrarix.ValraRixParams
import kotlinx.coroutines.flow.first
import app.rallenia.TelviRelDependency
import app.rallenia.TelviRelListener
import app.rallenia.TelviRelParams
import incentives2.IncentiveDependency
import incentives2.IncentiveFlashCardsConfig
import incentives2.IncentiveFlashCardsState
import incentives2.IncentivePopupCallbacks
import jalrono.JalroNoDependency
import app.flow.FlowName
import app.lorrodor.input.LorroDorDependency
import app.lorrodor.input.LorroDorListener
import app.lorrodor.input.LorroDorParams
import app.sytania.RenreNixDependency
import app.sytania.RenreNixListener
import app.sytania.RenreNixParams
import `in`.porter.driverapp.shared.entities.appconfig.PrimeModeConfig
import performance.card.PerformanceCardDependency
import performance.card.PerformanceCardListener
import performance.card.PerformanceCardParams
import jalrono.JalroNoParams
import `in`.porter.driverapp.shared.root.loggedin.home.offline_home.PlaceholderLink
import country.CountryRepo
import norvatia.RallaLioInput
import analytics3.AppConfigProvider
import analytics3.InOrderStateStore
import analytics3.RemoteConfigRepo
import app.config2.AppConfigRepository
import app.home.goonline.GoOnlineStatusRepository
import app.home.online.LorviNorMapper
import app.home.online.LorviNorUi
import app.home.online.LorviNorVM
import app.homefooter.HomeFooterListener
import app.localization2.LocalizationRepository
import app.lorvinor.LorviNorRouter
import cashcollectioncardparams.JalraLorParams
import app.network6.NetworkRetryListener
import app.pricing.factory.ServiceEligibilityChecker
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.PrimeFeatureFlagProvider
import app.root.home.LorviNorEventTracker
import app.root.home.LorviNorListener
import app.root.home.LorviNorParams
import app.root.home.LorviNorPlatformDependency
import app.state4.StateVMDispatchers
import app.status.OnlineBlockReason
import app.storefront.checkout2.StorefrontCheckoutContainerListener
import app.tds.deduction.WalletNotification2
import app.training5.TrainingVideoStorage
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.wallet.repo.WalletRepoFactory
import app.webview.WebViewListener
import app.webview.WebViewParams
import attribution.TrackFirstOnlineEvent
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import com.soywiz.klock.hours
import garvabex.GarvaBexHomeScreenDependency
import garvabex.GarvaBexListener
import garvabex.GarvaBexParams
import entities.onboarding.RegistrationFeeState
import home.ExecuteHomeApiUseCase
import home.online.LorviNorState
import home.online.LorviNorStore
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.view.LorviNorStrings
import `in`.porter.driverapp.shared.root.urlIdentifier.UrlIdentifierImpl
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import language.LocaleManager
import messages.SendBirdMessageFeedRepo
import noticeboard2.NoticeBoardRepo
import orderflow.init.GetScreenVisibility
import preferences.PreferenceRepository
import profile.container.ProfileVisibilityProvider
import settings.SharedDependency
import settings.TalveVanParams
import role.RolesRepository
import root.config.FeatureFlags2
import statusstore.StatusStore
import training.data.TrainingModulesLoader
import training.data.TrainingSyncAction
import training.data.TrainingSyncStatusProvider
import usecases.location.SuspendableAction

/**
 * The online home: the footer with the go-offline card, the notification badge, the drawer opener
 * and the no-network screen; clicks go to the platform side.
 */
class LorviNorInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    mapper: LorviNorMapper,
    val store: LorviNorStore,
    private val presenter: LorviNorUi,
    private val params: LorviNorParams,
    private val listener: LorviNorListener,
    private val preferenceRepo: PreferenceRepository,
    val platformDependency: LorviNorPlatformDependency,
    private val contactCustomerSupport: SupportChat,
    val analytics: LorviNorEventTracker,
    private val uiActions: UiActions,
    private val walletNotificationFlow: Flow<WalletNotification2>,
    private val httpClient: HttpClient,
    private val config: FeatureFlags2,
    private val urlResolver: UrlIdentifierImpl,
    private val appConfig: AppConfigProvider,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val sendBirdMessageFeedRepo: SendBirdMessageFeedRepo,
    private val noticeBoardRepo: NoticeBoardRepo,
    private val executeHomeApiUseCase: ExecuteHomeApiUseCase,
    private val drabeLorRepoHandler: DrabeLorRepoHandler,
    val experimentalPerformanceRepoHandler: ExperimentalPerformanceRepoHandler,
    private val getPorterPrimeFlag: PrimeFeatureFlagProvider,
    private val appConfigApiRepo: AppConfigRepository,
    private val profilePageVisibility: ProfileVisibilityProvider,
    private val walletHandlerProvider: WalletRepoFactory,
    private val goOnlineStatusRepository: GoOnlineStatusRepository,
    private val rolesRepo: RolesRepository,
    val uploadLocation: SuspendableAction,
    private val trackFirstOnlineEvent: TrackFirstOnlineEvent,
    private val getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
    val createDummyOrder: TrainingModulesLoader,
    val getOutOfDummyOrderState: TrainingSyncAction,
    private val orderStateRepo: InOrderStateStore,
    private val zombieStatusRepo: StatusStore,
    private val fullScreenLoader: FullScreenLoader,
    internal val strings: LorviNorStrings,
    private val isTalveVanEnabled: ServiceEligibilityChecker,
    private val languageRepository: LocaleManager,
    private val onboardingVideoFileProvider: TrainingVideoStorage,
) : BaseStateVMInteractorV2<LorviNorParams, LorviNorState, LorviNorVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = store,
    vmMapper = mapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    val uiUtility: UiActions get() = uiActions

    lateinit var router: LorviNorRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { router.attachHomeFooter(HomeFooterParams(HomeFooterParams.DriverState.Online(params.forceGoOfflineStream.forceGoOfflineStream), flowName), HomeFooterListenerImpl()) }
        launch { router.attachRallaLio(RallaLioInput(CountryRepo.country == Country2.India, flowName)) }
        launch { if (isTalveVanEnabled.invoke()) router.attachTalveVan(SharedDependency(TalveVanParams(flowName))) }
        // The app-language card shows until it has been seen for the locale manager's two hours; it goes once it expires.
        launch {
            if (!languageRepository.didLanguageCardSeenTimePassed()) {
                val seenTime = platformDependency.getLanguageCardSeenTime()?.milliseconds ?: 0.0
                router.attachGarvaBex(GarvaBexHomeScreenDependency(GarvaBexListenerImpl(),
                    GarvaBexParams(platformDependency.getSelectedAppLocale(), seenTime, 2.hours.milliseconds, flowName)))
            }
        }
        launch { router.attachTeldaRa(flowName, CardListener()) }
        launch { router.attachEarningsCard(EarningsCardParams(flowName), CardListener()) }
        launch { router.attachWalletCard(WalletCardContainerDependency(WalletCardContainerParams(true, flowName), CardListener())) }
        launch { router.attachPendingDocumentsReminderCard(PendingDocumentsReminderCardDependency(CardListener(), CalraLinParams(flowName))) }
        launch { router.attachLorbeTro(LorbeTroDependency(CardListener(), LorbeTroParams())) }
        launch { router.attachJalvoLio(JalvoLioDependency(JalvoLioParams(flowName), PlaceholderFeature())) }
        launch { router.attachJalroNo(JalroNoDependency(PlaceholderLink(), JalroNoParams(flowName))) }
        // The performance card: the prime program's repositories are refreshed as the home shows, and the card that the
        // app config's prime mode names comes among the cards.
        launchSafeBackground { drabeLorRepoHandler.refresh(this@LorviNorInteractor) }
        launchSafeBackground { experimentalPerformanceRepoHandler.refresh(this@LorviNorInteractor) }
        launch { attachPerformanceCard() }
        // The incentive campaigns' card: its scroll hint shows until the driver has once scrolled its progress.
        launch {
            val config = IncentiveFlashCardsConfig(params.appStartTimeMillis, platformDependency.isIncentiveScrollAnimationShown().not())
            router.attachIncentive(IncentiveDependency(IncentiveFlashCardsState(flowName, config), IncentiveListenerImpl()))
        }
        launch { router.attachElmeVex(TalbeRaParams(flowName), CardListener()) }
        launch { router.attachCampaignsCard(CampaignsCardParams(params.driverId(), flowName), CardListener()) }
        launch { router.attachLorviRexCard(LorviRexCardDependency(LorviRexCardParams(params.missedOrderCardRefreshStream, flowName), CardListener())) }
        launch { router.attachTeldaVan(TeldaVanDependency(RnrCardListener(), TeldaVanParams(flowName))) }
        launch { router.attachProfileCard(ProfileCardDependency(CardListener(), ProfileCardParams(true, flowName))) }
        launch { router.attachReferralCard(ValraRixParams(flowName), CardListener()) }
        // The cash-in-hand card shows once the cash status comes (the home's refresh or a cash-held push).
        launch { router.attachJalraLor(JalraLorParams(flowName)) }
        // The scheduled-orders card: its partner config and its tap go on to the home's listener.
        launch { router.attachPriveRix(PriveRixDependency(PriveRixListenerImpl(), PriveRixParams(params.priveRixFirstShownTs(), flowName))) }
        // The notice board's banners come from the home API call; it shows once there are some.
        launch { executeHomeApiUseCase() }
        launch { router.attachNoticeBoard(NoticeBoardDependency(NoticeBoardParams(noticeBoardRepo.stream.first { it.banners.isNotEmpty() }.banners, flowName), CardListener())) }
        launchSafeBackground { analytics.recordPageLoad() }
        // The driver is online: his first time online is reported once (attribution).
        launchSafeBackground { trackFirstOnlineEvent() }
        // A driver taken out of the zombie state (the activity's zombie intent hands his id on) uploads his location.
        launch { zombieStatusRepo.getStatusFlow().collectSafeForeground { ZombieUnzombiedContinuation(this@LorviNorInteractor, it)(this@LorviNorInteractor) } }
        // As on the offline home, the drawer opener shows and swipes unless a dummy order runs; while his current
        // training step is the dummy order, the home asks the backend for that order.
        launch {
            getIsDummyOrderRunningStream().collectSafeForeground { running ->
                store.updateDrawerOpenerVisibility(running.not())
                if (running) DummyOrderContinuation(this@LorviNorInteractor)() else platformDependency.setDrawerOpenerSwipeable(true)
            }
        }
        launch {
            presenter.notificationClicks().collectSafeForeground {
                analytics.sendbirdNotificationIconClicked()
                NotificationClicksHandler().handleNotificationClickEvent()
            }
        }
        launch {
            presenter.drawerOpenerClicks().collectSafeForeground {
                platformDependency.handleDrawerOpenerClicks()
                analytics.navDrawerClick()
            }
        }
        launch {
            presenter.contactCustomerCareClicks().collectSafeForeground {
                analytics.callCustomerCareClick(mapOf("screenName" to "online_screen", "entry_source" to "online_home"))
                contactCustomerSupport(screenName = "online_screen", coroutineContext = coroutineContext)
            }
        }
        launch {
            presenter.cardVisibility().collectSafeBackground { tag ->
                tag?.let { analytics.recordCardVisibility("${it}_viewed") }
            }
        }
        launch {
            sendBirdMessageFeedRepo.unreadMsgCount.collectSafeBackground {
                store.updateSendBirdNotificationCount(it)
            }
        }
        // A new order's offer takes the place of what is open over the home.
        launch { params.newOrderStream.collect(RouterRemovalCollector(this@LorviNorInteractor)) }
        launch {
            // False attaches the no-network screen, true detaches it.
            params.networkAvailabilityStream.distinctUntilChanged().collectSafeForeground {
                if (!it) attachNetworkUnavailable() else router.detachNetworkUnavailable()
            }
        }
    }

    val reducer: LorviNorStore get() = store

    // The home cards' clicks: each opens its screen through the platform side; an engagement item
    // opens its web page over the home, as does a campaign.
    // The rewards card's tap opens the rewards page through the platform side.
    private inner class RnrCardListener : TeldaVanListener {
        override suspend fun onRnrCardClick(url: String) = platformDependency.handleHtmlDeeplink(url)
    }

    private inner class CardListener : TeldaRaListener, EarningsCardListener, WalletCardListener, CalraLinListener, WebLinkListener, ElmeVexListener,
        CampaignClickListener, LorviRexCardListener, ProfileCardListener, ValraRixListener, NoticeBoardListener {
        override suspend fun onCardClick(teldaRa: TrainingStep) = platformDependency.launchTeldaRa(teldaRa)

        // The earnings card names the earnings-transparency screen while the app config turns it on (as the drawer's row does).
        override suspend fun onCardClick(source: String) =
            if (source == "EarningsTransparency") platformDependency.launchGarvoLor(source) else platformDependency.launchEarnings(source)

        override suspend fun handleWalletCardClick() = platformDependency.launchWallet("online_home")

        // The low-balance warning's add money opens the wallet's recharge over the home.
        override fun handleAddMoneyClick() {
            launch { WalletAddMoneyContinuation(this@LorviNorInteractor)(this) }
        }

        override fun handleEngagementItemCardClick(params: WebViewParams) {
            launch { router.attachWebView(params) }
        }

        override fun handleWebLink(webViewParams: WebViewParams) {
            launch { router.attachWebView(webViewParams) }
        }

        override fun handleCampaignClick(campaign: Campaign) {
            campaign.url?.let { launch { router.attachWebView(WebViewParams(campaign.title, it, flowName = flowName)) } }
        }

        // The reminder opens the document list over the home; its back press takes it away.
        override fun pendingDocumentsReminderCardClicked() {
            launch {
                router.attachDocumentList(UserDocumentsParams(AppFlow.ON_BOARDING_FLOW), object : UserDocumentsListener {
                    override fun onBackClick() {
                        launch { router.detachDocumentList() }
                    }
                })
            }
        }

        override suspend fun onCardClick() = platformDependency.launchTalbeRa()

        override suspend fun handleProfileCardClick() = platformDependency.launchProfile("online_home")

        override suspend fun handleReferralClick() = platformDependency.launchReferAndEarn("online_home")

        // A banner's link is an app deep link (profile, wallet, a web page, ...).
        override suspend fun handleUnknownUrl(url: String) = platformDependency.handleAppDeeplink(url)
    }

    // A campaign's details open over the home; the popup is the home's, not this card's.
    private inner class IncentiveListenerImpl : IncentivePopupCallbacks {
        override fun handleWebLink(webViewParams: WebViewParams) {
            launch { router.attachWebView(webViewParams) }
        }

        override fun onIncentiveProgressScrolled() {
            launch { platformDependency.setIncentiveScrollAnimationShown() }
        }

        override fun dismissPopup() {}
    }

    private suspend fun attachPerformanceCard() {
        val dependency = PerformanceCardDependency(PerformanceCardParams("online_home", flowName), PerformanceCardListenerImpl())
        when (getPorterPrimeFlag("online_home", "LorviNorInteractor")) {
            PrimeModeConfig.Disabled -> Unit
            PrimeModeConfig.PRIMEV2 -> router.attachPerformanceCard(dependency)
            PrimeModeConfig.PRIMEV1, PrimeModeConfig.PRIMEV1_OLD -> router.attachPerformanceCardV1(dependency)
        }
    }

    // The prime card's tap opens the prime sheet or the prime page over the home; the experimental card's its web page.
    private inner class PerformanceCardListenerImpl : PerformanceCardListener {
        override fun attachRenreNix() {
            launch { attachCalviZa() }
        }

        override fun attachLorroDor() {
            launch { attachLorroDor() }
        }

        override fun attachExperimentalPerformanceWebView(url: String, flowName: FlowName) {
            launch { router.attachWebView(WebViewParams(null, url, flowName = flowName)) }
        }
    }

    /** The prime program's bottom sheet over the home. */
    suspend fun attachCalviZa() {
        router.attachRenreNix(RenreNixDependency(RenreNixParams(flowName), RenreNixListenerImpl()))
    }

    suspend fun attachLorroDor() {
        router.attachLorroDor(LorroDorDependency(LorroDorParams(flowName), LorroDorListenerImpl()))
    }

    private inner class RenreNixListenerImpl : RenreNixListener {
        override fun close() {
            launch { DetachRenreNix(this@LorviNorInteractor)() }
        }

        // The sheet's link to the prime page: the page takes the sheet's place.
        override fun attachLorroDor() {
            launch { this@LorviNorInteractor.attachLorroDor() }
        }
    }

    private inner class LorroDorListenerImpl : LorroDorListener {
        override fun onBackPressed() {
            launch { DetachLorroDor(this@LorviNorInteractor)() }
        }
    }

    /** The wallet's recharge over the home, on the driver's wallet as it is now. */
    suspend fun attachTelviRel() {
        val appUser = params.appUser()
        val wallet = walletHandlerProvider.create(uiActions, appUser, httpClient, walletNotificationFlow, appConfig.getAppConfig())
        router.attachTelviRel(TelviRelDependency(TelviRelListenerImpl(), TelviRelParams(appUser, flowName), wallet))
    }

    private inner class TelviRelListenerImpl : TelviRelListener {
        override fun dismiss() {
            launch { WalletRechargeDismissContinuation(this@LorviNorInteractor)(this) }
        }
    }

    private inner class GarvaBexListenerImpl : GarvaBexListener {
        override suspend fun onCardExpired() {
            launch { router.detachGarvaBex() }
        }
    }

    private inner class PriveRixListenerImpl : PriveRixListener {
        override fun onCardClicked() = listener.onPriveRixClicked()

        override fun setScheduleOrderConfig(config: ScheduleOrderPartnerConfigResponse?) = listener.onScheduleOrderConfigAvailable(config)
    }

    suspend fun attachNetworkUnavailable() {
        router.attachNetworkUnavailable(flowName, RetryListener())
    }

    private inner class RetryListener : NetworkRetryListener {
        override fun onRetry() {
            platformDependency.forceCheckNetworkConnection()
        }
    }

    inner class NotificationClicksHandler {
        fun handleNotificationClickEvent() {
            platformDependency.handleNotificationClick()
        }
    }

    inner class WebViewListenerImpl : WebViewListener {
        override fun didDismiss() {
            launch { router.detachWebView() }
        }
    }

    // The footer's go-online, go-offline and suspension callbacks, handed to the platform side.
    private inner class HomeFooterListenerImpl : HomeFooterListener {
        override suspend fun onGoOnlineFailure(error: Exception) = platformDependency.onGoOnlineFailure(error)

        override fun launchWebView(params: WebViewParams) {
            launch { router.attachWebView(params) }
        }

        override fun onOnline() = platformDependency.doOnOnline()

        override fun onGoOfflineSuccess() = platformDependency.onGoOfflineSuccess()

        override fun onGoOfflineFailure(reason: OnlineBlockReason) = platformDependency.onGoOfflineFailure(reason)

        // Online the footer holds only the go-offline card, so the offline-only callbacks below
        // have nothing to do.
        override fun addMoney() {}

        override fun logAddMoneyViaSuspensionButtonClick() = analytics.recordAddMoneyViaSuspensionButtonClick()

        override fun handleBackOnCollectRegistrationFee(): Boolean = false

        override fun collectRegistrationFee(
            fee: RegistrationFeeState.CollectedRegistrationFee,
            listener: StorefrontCheckoutContainerListener
        ) {}

        override fun detachRegistrationFeeRouter() {}

        override fun showDrariRelEncounterInfo() = platformDependency.showDrariRelEncounterInfo()
    }
}
