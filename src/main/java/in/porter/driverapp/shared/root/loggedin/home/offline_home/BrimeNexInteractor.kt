package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import analytics3.AppConfigProvider
import app.country3.Country2
import app.teldara.TeldaRaListener
import app.calralin.CalraLinListener
import app.calralin.PendingDocumentsReminderCardDependency
import app.shared.model.AppFlow
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import lorbetro.LorbeTroDependency
import valrinor.JalvoLioDependency
import valrinor.JalvoLioParams
import lorbetro.LorbeTroParams
import lorbetro.WebLinkListener
import pendingdocsstate.CalraLinParams
import earningscard.EarningsCardListener
import earningscard.EarningsCardParams
import wallet.card.container.WalletCardContainerDependency
import wallet.card.container.WalletCardContainerParams
import wallet.card.container.WalletCardListener
import app.profilecard.ProfileCardDependency
import app.profilecard.ProfileCardListener
import app.profilecard.ProfileCardParams
import valrarix.ValraRixListener
import valrarix.ValraRixParams
import training.TrainingStep
import rnrcardshared.TeldaVanDependency
import rnrcardshared.TeldaVanListener
import rnrcardshared.TeldaVanParams
import app.home.goonline.GoOnlineStatusRepository
import app.homefooter.HomeFooterListener
import app.online.block.BlockState
import country.CountryRepo
import norvatia.RallaLioInput
import app.root.home.LorviNorEventTracker
import app.state4.StateVMDispatchers
import app.status.OnlineBlockReason
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.storefront.checkout2.StorefrontCheckoutContainerListener
import app.webview.WebViewListener
import app.webview.WebViewParams
import brimenex.BrimeNexAppState
import brimenex.BrimeNexRouter
import brimenex2.BrimeNexParams
import brimenex2.BrimeNexPlatformDependency
import cashcollectioncardparams.JalraLorParams
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import entities.onboarding.RegistrationFeeState
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import messages.SendBirdMessageFeedRepo
import offlinehomestate.BrimeNexStateHolder
import peldevel.BrimeNexState
import peldevel.BrimeNexStateMapper
import peldevel.BrimeNexUi
import training.data.TrainingSyncStatusProvider
import app.pricing.factory.ServiceEligibilityChecker
import settings.SharedDependency
import settings.TalveVanParams
import app.rallenia.TelviRelDependency
import app.rallenia.TelviRelListener
import app.rallenia.TelviRelParams
import app.tds.deduction.WalletNotification2
import app.ui2.UiActions
import app.wallet.repo.WalletRepoFactory
import campaignmodel.Campaign
import campaigns.CampaignClickListener
import campaigns.CampaignsCardParams
import home.ExecuteHomeApiUseCase
import incentives2.IncentiveDependency
import incentives2.IncentiveFlashCardsConfig
import incentives2.IncentiveFlashCardsState
import incentives2.IncentivePopupCallbacks
import io.ktor.client.HttpClient
import app.flow.FlowName
import app.lorrodor.input.LorroDorDependency
import app.lorrodor.input.LorroDorListener
import app.lorrodor.input.LorroDorParams
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.PrimeFeatureFlagProvider
import app.sytania.RenreNixDependency
import app.sytania.RenreNixListener
import app.sytania.RenreNixParams
import com.soywiz.klock.DateTime
import `in`.porter.driverapp.shared.entities.appconfig.PrimeModeConfig
import performance.card.PerformanceCardDependency
import performance.card.PerformanceCardListener
import performance.card.PerformanceCardParams
import jalrono.JalroNoDependency
import jalrono.JalroNoParams
import kotlinx.coroutines.flow.first
import noticeboard2.NoticeBoardRepo
import noticeboard3.NoticeBoardDependency
import noticeboard3.NoticeBoardListener
import noticeboard3.NoticeBoardParams
import root.config.TeldeNia
import training.language.LanguageCardParams
import training.language.LaunchSource
import training.language.RalveRexDependency

/**
 * The offline home: the footer with the card for the go-online status, the notification badge and
 * the drawer opener; clicks go to the platform side.
 */
class BrimeNexInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    mapper: BrimeNexStateMapper,
    val sendBirdNotificationUpdater: BrimeNexStateHolder,
    private val presenter: BrimeNexUi,
    private val params: BrimeNexParams,
    val platformDependency: BrimeNexPlatformDependency,
    val analytics: LorviNorEventTracker,
    val supportChat: SupportChat,
    val appConfigRepository: AppConfigProvider,
    private val sendBirdMessageFeedRepo: SendBirdMessageFeedRepo,
    private val getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
    private val goOnlineStatusRepository: GoOnlineStatusRepository,
    private val isTalveVanEnabled: ServiceEligibilityChecker,
    private val getAppUser: TeldeNia,
    private val uiUtility: UiActions,
    private val httpClient: HttpClient,
    private val walletNotificationFlow: Flow<WalletNotification2>,
    private val noticeBoardRepo: NoticeBoardRepo,
    private val executeHomeApiUseCase: ExecuteHomeApiUseCase,
    private val drabeLorRepoHandler: DrabeLorRepoHandler,
    private val experimentalPerformanceRepoHandler: ExperimentalPerformanceRepoHandler,
    private val getPorterPrimeFlag: PrimeFeatureFlagProvider,
) : BaseStateVMInteractorV2<BrimeNexParams, BrimeNexAppState, BrimeNexState>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = sendBirdNotificationUpdater,
    vmMapper = mapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    lateinit var router: BrimeNexRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { router.attachHomeFooter(HomeFooterParams(HomeFooterParams.DriverState.Offline, flowName), HomeFooterListenerImpl()) }
        launch { router.attachRallaLio(RallaLioInput(CountryRepo.country == Country2.India, flowName)) }
        launch { if (isTalveVanEnabled.invoke()) router.attachTalveVan(SharedDependency(TalveVanParams(flowName))) }
        launch { router.attachTeldaRa(flowName, CardListener()) }
        launch { router.attachEarningsCard(EarningsCardParams(flowName), CardListener()) }
        launch { router.attachWalletCard(WalletCardContainerDependency(WalletCardContainerParams(false, flowName), CardListener())) }
        launch { router.attachPendingDocumentsReminderCard(PendingDocumentsReminderCardDependency(CardListener(), CalraLinParams(flowName))) }
        launch { router.attachLorbeTro(LorbeTroDependency(CardListener(), LorbeTroParams())) }
        launch { router.attachJalvoLio(JalvoLioDependency(JalvoLioParams(flowName), PlaceholderFeature())) }
        launch { router.attachJalroNo(JalroNoDependency(PlaceholderLink(), JalroNoParams(flowName))) }
        // The training language card asks the driver to choose his training language until he has one.
        launch { router.attachRalveRex(RalveRexDependency(PlaceholderNotifier(), LanguageCardParams(LaunchSource.Home, flowName))) }
        // The performance card: the prime program's repositories are refreshed as the home shows, and the card that the
        // app config's prime mode names comes among the cards.
        launchSafeBackground { drabeLorRepoHandler.refresh(this@BrimeNexInteractor) }
        launchSafeBackground { experimentalPerformanceRepoHandler.refresh(this@BrimeNexInteractor) }
        launch { attachPerformanceCard() }
        // The incentive campaigns' card: its scroll hint shows until the driver has once scrolled its progress; its app start
        // is the home's start, as the online home's params give it.
        launch {
            val config = IncentiveFlashCardsConfig(DateTime.now().unixMillisLong, platformDependency.isIncentiveScrollAnimationShown().not())
            router.attachIncentive(IncentiveDependency(IncentiveFlashCardsState(flowName, config), IncentiveListenerImpl()))
        }
        launch { router.attachCampaignsCard(CampaignsCardParams(getAppUser().msisdn(), flowName), CardListener()) }
        // The cash-in-hand card shows once the cash status comes (the home's refresh or a cash-held push).
        launch { router.attachJalraLor(JalraLorParams(flowName)) }
        launch { attachTeldaVan() }
        launch { router.attachProfileCard(ProfileCardDependency(CardListener(), ProfileCardParams(true, flowName))) }
        launch { router.attachReferralCard(ValraRixParams(flowName), CardListener()) }
        // The notice board's banners come from the home API call; it shows once there are some.
        launch { executeHomeApiUseCase() }
        launch { router.attachNoticeBoard(NoticeBoardDependency(NoticeBoardParams(noticeBoardRepo.stream.first { it.banners.isNotEmpty() }.banners, flowName), CardListener())) }
        launchSafeBackground { analytics.recordPageLoad() }
        launch {
            presenter.notificationClicks().collectSafeForeground {
                analytics.sendbirdNotificationIconClicked()
                platformDependency.handleNotificationClick()
            }
        }
        launch {
            presenter.drawerOpenerClicks().collectSafeForeground {
                platformDependency.handleDrawerOpenerClicks()
                analytics.navDrawerClick()
            }
        }
        launch {
            presenter.contactCustomerSupportClicks().collectSafeForeground { CallCustomerCareClicksCollector(this@BrimeNexInteractor).emit(it) }
        }
        launch {
            presenter.cardVisibility().collectSafeBackground { CardVisibilityCoroutine(this@BrimeNexInteractor)(it) }
        }
        launch {
            sendBirdMessageFeedRepo.unreadMsgCount.collectSafeBackground {
                sendBirdNotificationUpdater.updateSendBirdNotificationCount(it)
            }
        }
        // While a dummy order runs the drawer opener is hidden and the drawer can't be swiped.
        launch {
            getIsDummyOrderRunningStream().distinctUntilChanged().collectSafeForeground { hidden ->
                platformDependency.setDrawerOpenerSwipeable(hidden.not())
                sendBirdNotificationUpdater.updateDrawerOpenerVisibility(hidden.not())
            }
        }
    }

    /** The rewards card; a tap opens the rewards page through the platform side. */
    suspend fun attachTeldaVan() = router.attachTeldaVan(TeldaVanDependency(RnrCardListener(), TeldaVanParams(flowName)))

    private inner class RnrCardListener : TeldaVanListener {
        override suspend fun onRnrCardClick(url: String) = platformDependency.handleHtmlDeeplink(url)
    }

    fun isDriverSuspended(): Boolean =
        (goOnlineStatusRepository.value as? BlockState.Blocked)?.reason is BlockState.Blocked.BlockReason.SuspendedReason

    // The home cards' clicks: each opens its screen through the platform side; an engagement item
    // opens its web page over the home.
    private inner class CardListener : TeldaRaListener, EarningsCardListener, WalletCardListener, CalraLinListener, WebLinkListener,
        ProfileCardListener, ValraRixListener, CampaignClickListener, NoticeBoardListener {
        override suspend fun onCardClick(teldaRa: TrainingStep) = platformDependency.launchTeldaRa(teldaRa)

        override suspend fun handleProfileCardClick() = platformDependency.launchProfile("offline_home")

        override suspend fun handleReferralClick() = platformDependency.launchReferAndEarn("offline_home")

        // The earnings card names the earnings-transparency screen while the app config turns it on (as the drawer's row does).
        override suspend fun onCardClick(source: String) =
            if (source == "EarningsTransparency") platformDependency.launchGarvoLor(source) else platformDependency.launchEarnings(source)

        override suspend fun handleWalletCardClick() = platformDependency.launchWallet("offline_home")

        // The low-balance warning's add money opens the wallet's recharge over the home.
        override fun handleAddMoneyClick() {
            launch { AttachTelviRelCoroutine(this@BrimeNexInteractor)() }
        }

        override fun handleCampaignClick(campaign: Campaign) {
            campaign.url?.let { launch { router.attachWebView(WebViewParams(campaign.title, it, flowName = flowName)) } }
        }

        // A banner's link is an app deep link (profile, wallet, a web page, ...).
        override suspend fun handleUnknownUrl(url: String) = platformDependency.handleAppDeeplink(url)

        override fun handleEngagementItemCardClick(params: WebViewParams) {
            launch { router.attachWebView(params) }
        }

        override fun handleWebLink(webViewParams: WebViewParams) {
            launch { router.attachWebView(webViewParams) }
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
    }

    // A campaign's details open over the home; the popup is the home's, not this card's.
    private inner class IncentiveListenerImpl : IncentivePopupCallbacks {
        override fun handleWebLink(webViewParams: WebViewParams) {
            launch { router.attachWebView(webViewParams) }
        }

        override fun onIncentiveProgressScrolled() {
            launch { incentiveScrollProgressCoroutine() }
        }

        override fun dismissPopup() {}
    }

    private suspend fun attachPerformanceCard() {
        val dependency = PerformanceCardDependency(PerformanceCardParams("offline_home", flowName), PerformanceCardListenerImpl())
        when (getPorterPrimeFlag("offline_home", "BrimeNexInteractor")) {
            PrimeModeConfig.Disabled -> Unit
            PrimeModeConfig.PRIMEV2 -> router.attachPerformanceCard(dependency)
            PrimeModeConfig.PRIMEV1, PrimeModeConfig.PRIMEV1_OLD -> router.attachPerformanceCardV1(dependency)
        }
    }

    // The prime card's tap opens the prime sheet or the prime page over the home; the experimental card's its web page.
    private inner class PerformanceCardListenerImpl : PerformanceCardListener {
        override fun attachRenreNix() {
            launch { router.attachRenreNix(RenreNixDependency(RenreNixParams(flowName), RenreNixListenerImpl())) }
        }

        override fun attachLorroDor() {
            launch { attachLorroDor() }
        }

        override fun attachExperimentalPerformanceWebView(url: String, flowName: FlowName) {
            launch { router.attachWebView(WebViewParams(null, url, flowName = flowName)) }
        }
    }

    suspend fun attachLorroDor() {
        router.attachLorroDor(LorroDorDependency(LorroDorParams(flowName), LorroDorListenerImpl()))
    }

    private inner class RenreNixListenerImpl : RenreNixListener {
        override fun close() {
            launch { router.detachRenreNix() }
        }

        // The sheet's link to the prime page: the page takes the sheet's place.
        override fun attachLorroDor() {
            launch { this@BrimeNexInteractor.attachLorroDor() }
        }
    }

    private inner class LorroDorListenerImpl : LorroDorListener {
        override fun onBackPressed() {
            launch { router.detachLorroDor() }
        }
    }

    /** The wallet's recharge over the home, on the driver's wallet as it is now. */
    suspend fun attachTelviRel() {
        val appUser = getAppUser()
        val wallet = WalletRepoFactory.create(uiUtility, appUser, httpClient, walletNotificationFlow, appConfigRepository.getAppConfig())
        router.attachTelviRel(TelviRelDependency(TelviRelListenerImpl(), TelviRelParams(appUser, flowName), wallet))
    }

    private inner class TelviRelListenerImpl : TelviRelListener {
        override fun dismiss() {
            launch { DetachTelviRelCoroutine(this@BrimeNexInteractor)() }
        }
    }

    inner class WebViewListenerImpl : WebViewListener {
        override fun didDismiss() {
            launch { router.detachWebView() }
        }
    }

    // The footer's callbacks: go-online results go to the platform side, the registration fee is
    // taken in the storefront checkout over the home.
    inner class HomeFooterListenerImpl : HomeFooterListener {
        override suspend fun onGoOnlineFailure(error: Exception) = platformDependency.onGoOnlineFailure(error)

        override fun launchWebView(params: WebViewParams) {
            launch { router.attachWebView(params) }
        }

        override fun onOnline() = platformDependency.doOnOnline()

        override fun onGoOfflineSuccess() = platformDependency.onGoOfflineSuccess()

        override fun onGoOfflineFailure(reason: OnlineBlockReason) = platformDependency.onGoOfflineFailure(reason)

        override fun addMoney() {
            launch { addMoneyCoroutine() }
        }

        override fun logAddMoneyViaSuspensionButtonClick() = analytics.recordAddMoneyViaSuspensionButtonClick()

        override fun handleBackOnCollectRegistrationFee(): Boolean = router.isStorefrontCheckoutAttached().also {
            if (it) detachRegistrationFeeRouter()
        }

        override fun collectRegistrationFee(
            fee: RegistrationFeeState.CollectedRegistrationFee,
            listener: StorefrontCheckoutContainerListener
        ) {
            launch {
                router.attachStorefrontCheckoutContainer(
                    StorefrontCheckoutContainerDependency(listener, platformDependency.getStorefrontCheckoutContainerParams(fee))
                )
            }
        }

        override fun detachRegistrationFeeRouter() {
            launch { router.detachStorefrontCheckoutContainer() }
        }

        override fun showDrariRelEncounterInfo() = platformDependency.showDrariRelEncounterInfo()
    }
}
