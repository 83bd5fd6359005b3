package `in`.porter.driverapp.shared.root.loggedin.home

import acceptorder.container.AcceptOrderContainerDependency
import android.os.Looper
import app.data.AppUser
import app.flashcard.CardConfig
import app.flashcard.CardSubType
import app.flashcard.CardType
import app.flashcard.FlashCard
import app.flashcard.FlashCardSummary
import app.home.HomeListener
import app.home.HomeParams
import app.jalmelor.JalmeLorContainerDependency
import app.orderflow.OrderFlowDependency
import app.prefs5.UserPrefsFactory
import app.offline.ForceOfflineController
import app.riskassessment.ForceGoOfflineUseCase
import app.root.home.LorviNorDependency
import app.shared.model.AppFlow
import brimenex2.BrimeNexDependency
import coroutine2.InteractorCoroutineExceptionHandler
import drivers.status.OnlineStatusRepository
import flashcards.FlashCardsRepo
import com.soywiz.klock.seconds
import coroutine.action.SuspendAction
import home.ChildFlowAttacher
import home.HomeAnalytics
import home.HomeDrawerHost
import home.HomeInteractorFactory
import home.HomeScreen
import incentives2.IncentiveDependency
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction.AttachScheduledOrder.AttachScheduledOrderSource
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityUnknown
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint
import io.ktor.client.HttpClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import minetec.IxdaTiaDependency
import orderdetails2.NewOrderConfig
import orderdetails2.OrderDetails
import orderflow.init.InitOrderFlowStateUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home scope's interactor, built by the program's HomeInteractorFactory,
 * runs the home's API calls once shown, puts the offline home on screen while the driver is offline and the online
 * home in its place when he goes online;
 * the side menu's actions reach the drawer; a campaign notification's timestamp puts the campaign's first incentive
 * card over home as a popup, and dismissing it clears the campaign; the order events put the offer, the trip and
 * the scheduled orders on home and take them off. The router and the drawer are the ports it is given;
 * the collaborators that these paths never call fail if called.
 */
@RunWith(RobolectricTestRunner::class)
class HomeInteractorTest {

    private val online = MutableStateFlow(false)
    private val drawerActions = MutableSharedFlow<HomeAction>(extraBufferCapacity = 4)
    private val orderEvents = MutableSharedFlow<HomeAcceptOrderAction>(extraBufferCapacity = 8)
    private val calls = mutableListOf<String>()
    @Volatile private var apiCallsRun = false

    private val router = object : ChildFlowAttacher by unused() {
        override suspend fun attachOffline(brimeNexDependency: BrimeNexDependency) {
            calls += "attachOffline ${brimeNexDependency.params.parentFlowName}"
        }
        override suspend fun detachOffline() { calls += "detachOffline" }
        override suspend fun attachOnline(lorviNorDependency: LorviNorDependency) {
            calls += "attachOnline ${lorviNorDependency.params.parentFlowName}"
        }
        override suspend fun detachOnline() { calls += "detachOnline" }
        var popup: IncentiveDependency? = null
        override fun isIncentivesPopupAttached() = popup != null
        override suspend fun attachIncentivesPopup(dependency: IncentiveDependency) {
            popup = dependency; calls += "popup ${dependency.params.incentivePopupFlashCard?.campaignId}"
        }
        override suspend fun detachIncentivesPopup() { popup = null; calls += "detachPopup" }
        override fun isOrderFlowAttached() = false
        var offer: IxdaTiaDependency? = null
        var offerV2: AcceptOrderContainerDependency? = null
        var trip: OrderFlowDependency? = null
        var scheduled: JalmeLorContainerDependency? = null
        override fun isJalmeLorAttached() = scheduled != null
        override suspend fun attachIxdaTia(acceptOrderDependency: IxdaTiaDependency) {
            offer = acceptOrderDependency; calls += "offer ${acceptOrderDependency.params.order.id}"
        }
        override suspend fun detachIxdaTia() { calls += "detachOffer" }
        override suspend fun attachIxdaTiaV2(acceptOrderDependency: AcceptOrderContainerDependency) {
            offerV2 = acceptOrderDependency; calls += "offerV2 ${acceptOrderDependency.params.order.orderId}"
        }
        override suspend fun detachIxdaTiaV2() { calls += "detachOfferV2" }
        override suspend fun attachOrderFlow(orderFlowDependency: OrderFlowDependency) {
            trip = orderFlowDependency; calls += "trip ${orderFlowDependency.params.initOrder.id}"
        }
        override suspend fun detachOrderFlow() { calls += "detachTrip" }
        override suspend fun attachJalmeLor(dependency: JalmeLorContainerDependency) { scheduled = dependency; calls += "scheduled" }
        override suspend fun detachJalmeLor() { scheduled = null; calls += "detachScheduled" }
    }

    private val campaignTimestamp = MutableStateFlow<Long?>(null)
    private val cards = MutableStateFlow<List<FlashCard>?>(null)
    private val flashCards = object : FlashCardsRepo {
        override fun getFlashCards() = cards
        override fun getCampaignTimestamp() = campaignTimestamp
        override fun updateCampaignTimestamp(timestamp: Long?) { campaignTimestamp.value = timestamp }
        override suspend fun refresh() { cards.value = listOf(card("c1"), card("c2")) }
    }

    private val drawer = object : HomeDrawerHost {
        override suspend fun init() { calls += "init" }
        override suspend fun resetDrawerItems() { calls += "reset" }
        override fun openDrawer() { calls += "open" }
        override fun setSwipeableTag(tag: HomeScreen, swipeable: Boolean) { calls += "swipe $tag $swipeable" }
    }

    private val cache = OrderCacheManager(app.userprefs.UserPrefsWrapper(UserPrefsFactory().build(RuntimeEnvironment.getApplication(), "home-test")))

    private val interactor = run {
        val fail = CoroutineExceptionHandler { _, e -> throw e }
        HomeInteractorFactory().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(fail, fail, fail),
            homeParams = HomeParams(
                AppFlow.OFFLINE_FLOW, orderEvents, ForceOfflineController(), emptyFlow(), emptyFlow(),
                object : SuspendAction<AppUser> { override suspend fun invoke() = AppUser(unused(), "Ravi", "9000000000", "drv-7", "r-1") },
                unused(), unused(), emptyFlow(), MutableSharedFlow(), emptyFlow(), MutableSharedFlow(), drawerActions
            ),
            // As the activity does, the events that home sends come back on its order-event stream.
            homeListener = object : HomeListener by unused() {
                override fun setOrderEvent(orderEvent: HomeAcceptOrderAction) { orderEvents.tryEmit(orderEvent) }
            },
            platformDependency = object : home.PlatformDependency by unused() {
                override suspend fun onOrderFlowAttached() { calls += "onOrder" }
            },
            onlineStatusRepository = object : OnlineStatusRepository {
                override val onlineStatusStream = online
                override suspend fun setOnlineStatus(isOnline: Boolean) { online.value = isOnline }
            },
            goOnlineStatusRepository = unused(),
            acceptOrderStateRepo = object : analytics3.InOrderStateStore by unused() {
                override suspend fun markInOrderAcceptingState() { calls += "accepting" }
            },
            getIsDummyOrderRunningStream = object : training.data.TrainingSyncStatusProvider { override suspend fun invoke() = flowOf(false) },
            checkLocationMode = unused(),
            mutableChatInfoRepo = object : app.session2.ChatInfoRepo by unused() { override fun get(orderId: String) = null },
            appConfigRepo = object : analytics3.AppConfigProvider by unused() { override fun getAppConfig() = AppConfigDetails(driverName = "Ravi") },
            rootPrefs = app.userprefs.UserPrefsWrapper(unused()),
            homeAnalytics = HomeAnalytics(unused(), object : analytics7.EventRecorder2 { override fun recordEvent(event: analytics.events.AnalyticsEvent) {} }),
            homeAPICallExecutor = object : app.callbacks.SuspendAction { override suspend fun invoke() { apiCallsRun = true } },
            flashCardsRepo = flashCards, responsibleRinger = unused(), getScreenVisibility = unused(),
            refreshPrimeV2Detail = app.prime.performance2.RefreshPrimeV2Detail(unused(), unused(), unused()),
            contactCustomerSupport = unused(), drawerInitializer = drawer, getInitOrderFlowStateUseCase = InitOrderFlowStateUseCaseImpl(cache),
            deviceBlacklistManager = object : ForceGoOfflineUseCase {
                override suspend fun invoke(forceGoOfflineStream: ForceOfflineController) {}
            },
            httpClient = HttpClient()
        ).also { it.setHomeRouter(router) }
    }

    @Test
    fun openingHomeOfflineShowsTheOfflineHomeAndGoingOnlineShowsTheOnlineHome() {
        interactor.didBecomeActive()
        settle { calls.size >= 3 }
        assertEquals(listOf("detachOnline", "attachOffline OFFLINE_FLOW"), calls.filter { it != "init" })
        // Shown, the home has run its API calls.
        settle { apiCallsRun }
        assertEquals(true, apiCallsRun)

        online.value = true
        settle { calls.size >= 5 }
        assertEquals(listOf("detachOffline", "attachOnline OFFLINE_FLOW"), calls.takeLast(2))
        interactor.willResignActive()
    }

    @Test
    fun sideMenuActionsReachTheDrawer() {
        interactor.didBecomeActive()
        settle { calls.size >= 3 }
        calls.clear()

        drawerActions.tryEmit(HomeAction.Open)
        drawerActions.tryEmit(HomeAction.SetSwipeAbleTag(HomeScreen.AcceptLayout, false))
        drawerActions.tryEmit(HomeAction.ResetDrawerItems)
        settle { calls.size >= 3 }
        assertEquals(listOf("open", "swipe AcceptLayout false", "reset"), calls.toList())
        interactor.willResignActive()
    }

    @Test
    fun aCampaignShowsItsFirstIncentiveCardAsAPopupUntilDismissed() {
        interactor.didBecomeActive()
        settle { calls.size >= 3 }
        calls.clear()

        campaignTimestamp.value = 1_000L
        // The stand-in router records the call after it holds the popup: wait for the record.
        settle { calls.isNotEmpty() }
        assertEquals(listOf("popup c1"), calls.toList())

        router.popup!!.listener.dismissPopup()
        settle { calls.size >= 2 }
        assertEquals("detachPopup", calls.last())
        assertNull(campaignTimestamp.value)
        interactor.willResignActive()
    }

    /**
     * An offer comes with its own listener: the accept tap marks the accepting state, and its end takes it off home
     * (through the activity's event). The accepted order's trip takes the offer's place, from the state cached for that
     * order; the trip's end takes it off. A scheduled-order detach with none on home does nothing; the scheduled orders'
     * flow takes itself off and hands its granted order on as a trip, which starts on the way to its current stop.
     * The second offer screen's end takes it off.
     */
    @Test
    fun orderEventsPutTheOfferTheTripAndTheScheduledOrdersOnHomeAndTakeThemOff() {
        interactor.didBecomeActive()
        settle { calls.size >= 3 }
        calls.clear()
        val order = TripJson.order(0, TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59), TripJson.waypoint(2, "END", "NOT_STARTED", 12.93, 77.62))
        val config = NewOrderConfig(true, NewOrderConfig.DelayConfig(NewOrderConfig.SyncBuffer(0.seconds),
            NewOrderConfig.DalviZa(0.seconds, ""), NewOrderConfig.CytaNia(0.seconds, "", "", "#FFFFFF")), 30.seconds)
        val cached = OrderFlowState(order, ArrivedAtPickupWaypoint(order.waypointInfo.waypoints[0]), null, VicinityUnknown, true, null, false)
        runBlocking { cache.saveOrderFlowState(cached) }

        orderEvents.tryEmit(HomeAcceptOrderAction.AttachAcceptOrder(OrderDetails(order, config, null, null), 5L))
        settle { router.offer != null }
        router.offer!!.listener.onOrderAcceptingState()
        settle { "accepting" in calls }
        assertEquals(true, interactor.isIxdaTiaAttached)
        orderEvents.tryEmit(HomeAcceptOrderAction.AttachOrder(OrderDetails(order, config, null, null)))
        settle { "onOrder" in calls }
        runBlocking { router.offer!!.listener.completed() }
        orderEvents.tryEmit(HomeAcceptOrderAction.DetachOrder)
        orderEvents.tryEmit(HomeAcceptOrderAction.DetachScheduledOrder)
        orderEvents.tryEmit(HomeAcceptOrderAction.AttachScheduledOrder(AttachScheduledOrderSource.Other(null, null)))
        settle { "scheduled" in calls }
        assertEquals(listOf("offer CRN42", "accepting", "detachOffer", "trip CRN42", "onOrder", "detachOffer", "detachTrip",
            "scheduled"), calls.toList())
        assertFalse(interactor.isIxdaTiaAttached)
        assertEquals(cached, router.trip!!.params.orderFlowInitState)
        assertEquals("Ravi", router.trip!!.params.driverName)

        calls.clear()
        val scheduledFlow = router.scheduled!!.listener
        scheduledFlow.detach()
        scheduledFlow.showOrder(OrderDetails(order.copy(id = "CRN43"), null, null, null))
        orderEvents.tryEmit(HomeAcceptOrderAction.AttachAcceptOrderV2(offerV2, 7L, "notif-1"))
        settle { "offerV2 CRN-51" in calls }
        router.offerV2!!.listener.completed()
        settle { "detachOfferV2" in calls }
        assertEquals(listOf("detachScheduled", "detachOffer", "trip CRN43", "onOrder", "offerV2 CRN-51", "detachOfferV2"), calls.toList())
        assertEquals(GoingToWaypoint(order.waypointInfo.waypoints[0]), router.trip!!.params.orderFlowInitState.orderState)
        interactor.willResignActive()
    }

    private val offerV2 = AcceptOrderDetails("CRN-51", AcceptOrderDetails.DriverFare("Rs", null, AcceptOrderDetails.FareValue.Range(420.0, 480.0)),
        AcceptOrderDetails.OrderCategory.SPOT, null, AcceptOrderDetails.Addresses(AcceptOrderDetails.Addresses.Address("12 MG Road",
            Location(12.97, 77.59)), null, null), null, null, AcceptOrderDetails.NotificationInfo(2, 5, 30),
        AcceptOrderDetails.DelayInfo(null), null, null, null, AcceptOrderDetails.OrderType.Spot, null, true)

    private fun card(id: String) = FlashCard(
        id, CardType.Incentive, CardSubType.TripIncentive, null, FlashCardSummary(0, 1, 0, emptyList()), emptyList(),
        CardConfig.Progress("")
    )

    /** Runs the main looper until [done] holds or 20 s pass (the interactor works off the main thread too). */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private inline fun <reified T : Any> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("home does not call ${T::class.java.simpleName}.${method.name} here")
        } as T
}
