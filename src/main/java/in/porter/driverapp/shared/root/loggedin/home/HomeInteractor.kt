package `in`.porter.driverapp.shared.root.loggedin.home

import analytics3.AppConfigProvider
import analytics3.InOrderStateStore
import app.callbacks.SuspendAction
import app.flashcard.FlashCard
import app.home.HomeListener
import app.home.HomeParams
import app.home.goonline.GoOnlineStatusRepository
import app.prime.performance2.RefreshPrimeV2Detail
import app.riskassessment.ForceGoOfflineUseCase
import app.root.home.LorviNorDependency
import app.root.home.LorviNorListener
import app.root.home.LorviNorParams
import app.session2.ChatInfoRepo
import app.userprefs.UserPrefsWrapper
import app.webview.WebViewParams
import brimenex2.BrimeNexDependency
import brimenex2.BrimeNexParams
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.PrioritizedTask
import devicecontrol.SupportChat
import drivers.status.OnlineStatusRepository
import flashcards2.CampaignTimestampStore
import flashcards2.FlashCardsStore
import home.ChildFlowAttacher
import home.HomeAnalytics
import home.HomeDrawerHost
import home.PlatformDependency
import incentives2.IncentiveDependency
import incentives2.IncentiveFlashCardsState
import incentives2.IncentivePopupCallbacks
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import logger.android.Logger2
import logger.android.logger as loggerOf
import obtevo.container2.ObteVoContainerListener
import orderflow.init.GetScreenVisibility
import orderflow.init.InitOrderFlowStateUseCase
import orderflow.init.LocationModeChecker
import talvevan.TalveVanRepository
import training.data.TrainingSyncStatusProvider

/**
 * The shared home interactor: holds what the home coroutines read and runs them while active.
 * HomeBuilder sets the router after the component is built.
 */
class HomeInteractor(
    interactorDispatcher: CoroutineDispatcher,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val params: HomeParams,
    val homeListener: HomeListener,
    private val talveVanRepo: TalveVanRepository,
    private val platformDependency: PlatformDependency,
    private val onlineStatusRepository: OnlineStatusRepository,
    private val goOnlineStatusRepository: GoOnlineStatusRepository,
    val acceptOrderStateRepo: InOrderStateStore,
    private val getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
    private val checkLocationMode: LocationModeChecker,
    private val mutableChatInfoRepo: ChatInfoRepo,
    val appConfigRepo: AppConfigProvider,
    private val rootPrefs: UserPrefsWrapper,
    val analytics: HomeAnalytics,
    private val homeAPICallExecutor: SuspendAction,
    val flashCardsUsecase: FlashCardsStore,
    val campaignTimestampUsecase: CampaignTimestampStore,
    private val responsibleRinger: PrioritizedTask,
    private val getScreenVisibility: GetScreenVisibility,
    private val refreshPrimeV2Detail: RefreshPrimeV2Detail,
    val contactCustomerSupport: SupportChat,
    val drawerInitializer: HomeDrawerHost,
    private val getInitOrderFlowStateUseCase: InitOrderFlowStateUseCase,
    val deviceBlacklistManager: ForceGoOfflineUseCase,
) : BaseInteractor(interactorDispatcher, interactorCoroutineExceptionHandler) {

    companion object {
        val logger: Logger2 = loggerOf()
    }

    private lateinit var router: ChildFlowAttacher

    val homeRouter: ChildFlowAttacher get() = router

    /** Whether an accept-order flow is on screen; cleared when the flow detaches. */
    var isIxdaTiaAttached = false

    val orderFlowAttachedStream: Flow<Boolean> get() = params.orderFlowAttachedChannel

    fun setHomeRouter(homeRouter: ChildFlowAttacher) {
        router = homeRouter
    }

    fun isOrderFlowAttached(): Boolean = homeRouter.isOrderFlowAttached()

    fun isJalmeLorAttached(): Boolean = homeRouter.isJalmeLorAttached()

    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground { drawerInitializer.init() }
        // The home's API calls (earnings, wallet, order restriction, the document report, app config, ...), once it is shown.
        launchSafeBackground { homeAPICallExecutor.invoke() }
        launchSafeBackground { OnlineCoroutine(this)() }
        launchSafeForeground { params.drawerActions.collectSafeForeground { DrawerActionsCoroutine(this)(it) } }
        launchSafeForeground { params.supportActionStream.collectSafeForeground { supportEventHandlerCoroutine(it) } }
        launchSafeForeground { onlineStatusRepository.onlineStatusStream.distinctUntilChanged().collectSafeForeground { attachHome(it) } }
        launchSafeForeground { campaignTimestampUsecase.campaignTimestamp.collectSafeForeground { IncentiveCampaignCoroutine(this)(it) } }
    }

    /** Puts the campaign's incentive card over home as a popup; dismissing it clears the campaign. */
    suspend fun showIncentivesPopup(flashCard: FlashCard) {
        homeRouter.attachIncentivesPopup(
            IncentiveDependency(IncentiveFlashCardsState(params.flow, incentivePopupFlashCard = flashCard), IncentivePopupListenerImpl())
        )
    }

    // The popup only dismisses; the web link and progress scroll come from the incentives list, which home does not show.
    internal inner class IncentivePopupListenerImpl : IncentivePopupCallbacks {
        override fun handleWebLink(webViewParams: WebViewParams) {}
        override fun onIncentiveProgressScrolled() {}
        override fun dismissPopup() {
            launchSafeForeground { IncentiveDismissCoroutine(this@HomeInteractor)() }
        }
    }

    // The offline home is shown while the driver is offline; going online puts the online home in its place.
    private suspend fun attachHome(isOnline: Boolean) {
        if (isOnline) {
            homeRouter.detachOffline()
            homeRouter.attachOnline(LorviNorDependency(LorviNorParams(params.getMsisdn, params.getAppUser,
                params.missedOrderCardRefreshChannel, params.newOrderIntentChannel, params.forceGoOfflineStream,
                params.getScheduleOrderFirstShown, params.networkFlow, params.flow, System.currentTimeMillis(),
                params.newOrderIntentChannel), LorviNorListenerImpl(), talveVanRepo))
        } else {
            homeRouter.detachOnline()
            homeRouter.attachOffline(BrimeNexDependency(BrimeNexParams(params.flow)))
        }
    }

    // The online home's scheduled-order config and scheduled-order tap go on to the activity.
    internal inner class LorviNorListenerImpl : LorviNorListener {
        override fun onScheduleOrderConfigAvailable(config: ScheduleOrderPartnerConfigResponse?) {
            config?.let { homeListener.onScheduleOrderConfigAvailable(it) }
        }
        override fun onPriveRixClicked() = homeListener.onPriveRixClicked()
    }

    /** The listener handed to the v2 accept-order flow; its tag names it in the logs. */
    inner class IxdaTiaListenerV2Impl(val listenerTag: String)

    /** Takes the help and support container off home when it completes. */
    internal inner class GarmeLiaDetachListener : ObteVoContainerListener {
        override suspend fun completed() {
            homeRouter.detachGarmeLia()
        }
    }
}
