package `in`.porter.driverapp.shared.root.loggedin.home

import android.os.Looper
import app.flashcard.CardConfig
import app.flashcard.CardSubType
import app.flashcard.CardType
import app.flashcard.FlashCard
import app.flashcard.FlashCardSummary
import app.home.HomeParams
import app.offline.ForceOfflineController
import app.riskassessment.ForceGoOfflineUseCase
import app.root.home.LorviNorDependency
import app.shared.model.AppFlow
import brimenex2.BrimeNexDependency
import coroutine2.InteractorCoroutineExceptionHandler
import drivers.status.OnlineStatusRepository
import flashcards.FlashCardsRepo
import home.ChildFlowAttacher
import home.HomeAnalytics
import home.HomeDrawerHost
import home.HomeInteractorFactory
import home.HomeScreen
import incentives2.IncentiveDependency
import io.ktor.client.HttpClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 7, jobs 1 and 7: the home scope's interactor, built by the program's HomeInteractorFactory,
 * runs the home's API calls once shown, puts the offline home on screen while the driver is offline and the online
 * home in its place when he goes online;
 * the side menu's actions reach the drawer; a campaign notification's timestamp puts the campaign's first incentive
 * card over home as a popup, and dismissing it clears the campaign. The router and the drawer are the ports it is given;
 * the collaborators that these paths never call fail if called.
 */
@RunWith(RobolectricTestRunner::class)
class HomeInteractorTest {

    private val online = MutableStateFlow(false)
    private val drawerActions = MutableSharedFlow<HomeAction>(extraBufferCapacity = 4)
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
        override fun isJalmeLorAttached() = false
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

    private val interactor = run {
        val fail = CoroutineExceptionHandler { _, e -> throw e }
        HomeInteractorFactory().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(fail, fail, fail),
            homeParams = HomeParams(
                AppFlow.OFFLINE_FLOW, emptyFlow(), ForceOfflineController(), emptyFlow(), emptyFlow(),
                unused(), unused(), unused(), emptyFlow(), emptyFlow(), emptyFlow(), emptyFlow(), drawerActions
            ),
            homeListener = unused(),
            platformDependency = unused(),
            onlineStatusRepository = object : OnlineStatusRepository {
                override val onlineStatusStream = online
                override suspend fun setOnlineStatus(isOnline: Boolean) { online.value = isOnline }
            },
            goOnlineStatusRepository = unused(), acceptOrderStateRepo = unused(),
            getIsDummyOrderRunningStream = unused(), checkLocationMode = unused(), mutableChatInfoRepo = unused(),
            appConfigRepo = unused(), rootPrefs = app.userprefs.UserPrefsWrapper(unused()),
            homeAnalytics = HomeAnalytics(unused(), unused()),
            homeAPICallExecutor = object : app.callbacks.SuspendAction { override suspend fun invoke() { apiCallsRun = true } },
            flashCardsRepo = flashCards, responsibleRinger = unused(), getScreenVisibility = unused(),
            refreshPrimeV2Detail = app.prime.performance2.RefreshPrimeV2Detail(unused(), unused(), unused()),
            contactCustomerSupport = unused(), drawerInitializer = drawer, getInitOrderFlowStateUseCase = unused(),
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
