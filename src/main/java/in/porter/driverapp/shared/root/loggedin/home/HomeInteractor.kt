package `in`.porter.driverapp.shared.root.loggedin.home

import acceptorder.container.AcceptOrderContainerDependency
import acceptorder.container.AcceptOrderContainerListener
import acceptorder.container.AcceptOrderContainerParams
import analytics3.AppConfigProvider
import analytics3.InOrderStateStore
import app.callbacks.SuspendAction
import app.flashcard.FlashCard
import app.home.HomeListener
import app.home.HomeParams
import app.home.goonline.GoOnlineStatusRepository
import app.jalmelor.JalmeLorContainerDependency
import app.jalmelor.JalmeLorListener
import app.orderflow.OrderFlowDependency
import app.orderflow.OrderFlowParams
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
import com.soywiz.klock.DateTime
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
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction.AttachScheduledOrder.AttachScheduledOrderSource
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerParams
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerParams.JalmeLorSource
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import logger.android.Logger2
import logger.android.logger as loggerOf
import minetec.IxdaTiaDependency
import minetec.IxdaTiaListener
import minetec.IxdaTiaParams
import obtevo.container2.ObteVoContainerListener
import orderflow.init.GetScreenVisibility
import orderflow.init.InitOrderFlowStateUseCase
import orderflow.init.LocationModeChecker
import orderdetails2.OrderDetails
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
        // His go-online status (whether he is blocked, suspended or waitlisted), which the footer's offline card shows.
        launchSafeBackground { goOnlineStatusRepository.refresh() }
        launchSafeBackground { OnlineCoroutine(this)() }
        launchSafeForeground { params.drawerActions.collectSafeForeground { DrawerActionsCoroutine(this)(it) } }
        launchSafeForeground { params.supportActionStream.collectSafeForeground { supportEventHandlerCoroutine(it) } }
        launchSafeForeground { onlineStatusRepository.onlineStatusStream.distinctUntilChanged().collectSafeForeground { attachHome(it) } }
        launchSafeForeground { campaignTimestampUsecase.campaignTimestamp.collectSafeForeground { IncentiveCampaignCoroutine(this)(it) } }
        launchSafeForeground { params.orderEventStream.collectSafeForeground { handleOrderEvent(it) } }
    }

    // Each order event puts its flow on home or takes it off: the offer (v1, v2), the trip, the scheduled orders.
    private suspend fun handleOrderEvent(event: HomeAcceptOrderAction) {
        analytics.trackOrderEventReceived(event)
        when (event) {
            is HomeAcceptOrderAction.AttachAcceptOrder -> with(event.orderDetails) {
                homeRouter.attachIxdaTia(IxdaTiaDependency(IxdaTiaListenerImpl(), IxdaTiaParams(order, newOrderConfig!!,
                    displayConfig, scheduleOrderDetails, DateTime(event.seq), getIsDummyOrderRunningStream().first(), params.flow)))
                isIxdaTiaAttached = true
                analytics.trackIxdaTiaAttached(order.id, event.seq)
            }
            is HomeAcceptOrderAction.AttachAcceptOrderV2 -> {
                homeRouter.attachIxdaTiaV2(AcceptOrderContainerDependency(IxdaTiaListenerV2Impl(event.orderDetails.orderId),
                    AcceptOrderContainerParams(event.orderDetails, event.notificationSentTs, false, event.bundleUUID, params.flow)))
                isIxdaTiaAttached = true
                analytics.trackIxdaTiaV2Attached(event.orderDetails.orderId)
            }
            HomeAcceptOrderAction.DetachAcceptOrder -> homeRouter.detachIxdaTia()
            HomeAcceptOrderAction.DetachAcceptOrderV2 -> homeRouter.detachIxdaTiaV2()
            // The accepted order's trip takes the offer's place.
            is HomeAcceptOrderAction.AttachOrder -> with(event.orderDetails) {
                homeRouter.detachIxdaTia()
                homeRouter.attachOrderFlow(OrderFlowDependency(OrderFlowParams(order, appConfigRepo.appConfig.driverName,
                    params.getAppUser().uuid, appConfigRepo.appConfig.inAppTicketingEnabled, getIsDummyOrderRunningStream().first(),
                    mutableChatInfoRepo[order.id]?.supported ?: false, scheduleOrderDetails, params.mideTiaAcceptedChannel,
                    order.isMideTia is Order.MideTiaState.ChainedWithDryRun, params.supportActionStream,
                    getInitOrderFlowStateUseCase(order), params.flow), HomeInteractorListener()))
                platformDependency.onOrderFlowAttached()
                analytics.trackOrderFlowAttached(order.id)
            }
            HomeAcceptOrderAction.DetachOrder -> {
                homeRouter.detachOrderFlow()
                analytics.trackOrderFlowDetached()
            }
            is HomeAcceptOrderAction.AttachScheduledOrder -> {
                val source = when (val given = event.source) {
                    is AttachScheduledOrderSource.Other -> JalmeLorSource.Other(given.orderDetails, given.sentTs)
                    is AttachScheduledOrderSource.Notification -> JalmeLorSource.Notification(given.notification)
                }
                homeRouter.attachJalmeLor(JalmeLorContainerDependency(JalmeLorListenerImpl(), JalmeLorContainerParams(source, params.flow)))
                analytics.trackScheduledOrderFlowAttached(source::class.simpleName.orEmpty())
            }
            // Sent before every new offer: only a scheduled-orders flow on home is taken off and tracked.
            HomeAcceptOrderAction.DetachScheduledOrder -> if (isJalmeLorAttached()) {
                homeRouter.detachJalmeLor()
                analytics.trackScheduledOrderFlowDetached()
            }
            HomeAcceptOrderAction.InOrderAcceptingStateOverlay -> OrderAcceptingStateCoroutine(this)()
            // The offer is on the overlay, outside the activity: home shows nothing for it.
            HomeAcceptOrderAction.AcceptOrderOverlayAttached -> Unit
        }
        analytics.trackOrderEventHandled(event)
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

    // The offer's accept tap marks the accepting state; its end takes it off home.
    internal inner class IxdaTiaListenerImpl : IxdaTiaListener {
        override suspend fun completed() {
            analytics.trackIxdaTiaDetached()
            homeListener.setOrderEvent(HomeAcceptOrderAction.DetachAcceptOrder)
            isIxdaTiaAttached = false
        }
        override fun onOrderAcceptingState() {
            launchSafeForeground { OrderAcceptingStateCoroutine(this@HomeInteractor)() }
        }
    }

    /** The listener handed to the v2 accept-order flow; its tag names it in the logs. */
    inner class IxdaTiaListenerV2Impl(val listenerTag: String) : AcceptOrderContainerListener {
        override fun completed() {
            launchSafeForeground { IxdaTiaV2CompletedCoroutine(this@HomeInteractor, this)() }
        }
    }

    // The scheduled orders' flow hands a granted order on as the trip, and takes itself off home.
    internal inner class JalmeLorListenerImpl : JalmeLorListener {
        override fun showOrder(orderDetails: OrderDetails) = homeListener.setOrderEvent(HomeAcceptOrderAction.AttachOrder(orderDetails))
        override fun detach() = homeListener.setOrderEvent(HomeAcceptOrderAction.DetachScheduledOrder)
    }

    /** Takes the help and support container off home when it completes. */
    internal inner class GarmeLiaDetachListener : ObteVoContainerListener {
        override suspend fun completed() {
            homeRouter.detachGarmeLia()
        }
    }
}
