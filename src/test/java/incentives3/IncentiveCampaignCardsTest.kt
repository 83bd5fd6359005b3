package incentives3

import analytics.events.AnalyticsEvent
import analytics14.AnalyticsTracker
import analytics3.AppConfigRepo
import analytics7.EventRecorder2
import analytics10.AnalyticsTracker as ThirdPartyAnalyticsTracker
import app.localization2.LocalizationRepository
import app.webview.WebViewParams
import coroutine2.InteractorCoroutineExceptionHandler
import flashcards.FlashCardsRepoImpl
import incentives2.IncentiveDependency
import incentives2.IncentiveInteractorBuilder
import incentives2.IncentivePopupCallbacks
import incentives2.IncentivesUrlProvider
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withTimeout
import nudge3.PlatformNudgeManager
import app.flow.FlowName
import com.sun.net.httpserver.HttpServer
import encounter.json
import flashcards.toFlashCardDM
import flashcardsapi.FlashCardsApiClient
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.view.IncentiveStrings
import incentive.IncentiveState
import incentives2.IncentiveFlashCardsState
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 12, job 4: the incentive campaigns on the home screen come from the backend's flash cards
 * and show the driver's progress: the payout ladder up to the top target, completed orders, and
 * missed and cancelled orders against their limits. On the home screen the cards come through the
 * app's flash cards repository, and a card's details open the incentives dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class IncentiveCampaignCardsTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/partnerplatform/v1/homepage/flash_cards") { ex ->
            val body = """{"flash_cards":[{"campaign_id":"c1","card_type":"Incentive","card_sub_type":"Trip Incentive",
                "summary":{"start_date":1765180800000,"end_date":1765699200000,"completed_order_count":2,
                "payout_config":[{"target":3,"incentive_amount":150},{"target":5,"incentive_amount":300}]},
                "validators":[{"name":"MISSED_ORDER","threshold":3,"value":1,"status":true},
                {"name":"ABRTG","threshold":2,"value":0,"status":true}],
                "card_configs":{"status":"progress","banner_text":"3 more trips for 300"}}]}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /** The country the driver chose, set the way the app's own module builds its country repo (money is shown in its currency). */
    @Before
    fun chooseCountry() = runBlocking {
        MutableCountryRepoModule.provideMutableCountryRepo(
            CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(RuntimeEnvironment.getApplication()),
                JsonFactory().createJson(emptyList())
            )
        ).updateCountrySuspend(Country2.India)
    }

    private val strings = IncentiveStrings(
        congratulations = "Congratulations", eligibleForIncentives = "You are eligible", next = "Next", okay = "Okay",
        warning = "Warning", warningMessage = "Careful", incentiveMessage = "Earn more", readMore = "Read more",
        webViewTitle = "Incentives", tripIncentives = "Trip incentives", view = "View", cancelled = "Cancelled",
        missed = "Missed"
    )

    @Test
    fun campaignCardShowsTheLadderAndTheDriversProgress() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val cards = FlashCardsApiClient(client, json).getFlashCards().flashCards.map { it.toFlashCardDM() }

        val ui = IncentivesMapper(strings).map(
            IncentiveFlashCardsState(object : FlowName {}),
            IncentiveState(incentivePopup = null, incentivesCards = cards)
        ) as IncentiveFlashCards

        val card = ui.incentivesCards.single()
        assertEquals("Trip incentives", card.tripIncentiveLabel)
        assertEquals("View", card.viewLabel)
        val details = (card.incentiveCardType as IncentiveCardType.ProgressCard).incentivesCardDetails
        assertEquals("3 more trips for 300", details.message)
        assertEquals(2, details.completedOrders)
        assertEquals(listOf(1, 2, 3, 4, 5), details.payoutConfigs.map { it.target })
        assertEquals(listOf(false, false, true, false, true), details.payoutConfigs.map { it.incentiveAmount != null })
        assertEquals("Missed : 1/3", details.missedText)
        assertEquals("Cancelled : 0/2", details.cancelledText)
    }

    @Test
    fun theCampaignsComeThroughTheFlashCardsRepoAndTheirDetailsOpenTheDashboard() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val appConfig = json.decodeFromString(AppConfigDetails.serializer(), """{"enable_flash_cards": true}""")
        val scope = CoroutineScope(Dispatchers.Default)
        val repo = FlashCardsRepoImpl(FlashCardsApiClient(client, json), flowOf(appConfig), scope)
        val details = MutableSharedFlow<Int>(extraBufferCapacity = 1)
        val opened = CompletableDeferred<WebViewParams>()
        val failure = CompletableDeferred<Unit>()
        val handler = CoroutineExceptionHandler { _, e -> failure.completeExceptionally(e) }
        fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        val incentives = IncentiveInteractorBuilder().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            dependency = IncentiveDependency(IncentiveFlashCardsState(object : FlowName {}), object : IncentivePopupCallbacks {
                override fun handleWebLink(webViewParams: WebViewParams) { opened.complete(webViewParams) }
                override fun onIncentiveProgressScrolled() {}
                override fun dismissPopup() {}
            }),
            presenter = object : IncentivesView {
                override fun render(vm: IncentivesUiModel) {}
                override fun popupNextClicks() = emptyFlow<Unit>()
                override fun popupOkayClicks() = emptyFlow<Unit>()
                override fun cardClicks() = emptyFlow<Unit>()
                override fun progressScrolled() = emptyFlow<Unit>()
                override fun viewDetailsClicks() = details
            },
            incentivePlatformDependency = object : IncentivesUrlProvider {
                override suspend fun getIncentivesUrl(activeTab: String?) = "https://incentives.test/dashboard?tab=$activeTab"
            },
            analytics = unused(AnalyticsTracker::class.java),
            eventRecorder = object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) {} },
            appConfigRepo = unused(AppConfigRepo::class.java),
            firebaseAnalyticsManager = unused(ThirdPartyAnalyticsTracker::class.java),
            platformNudgeManager = unused(PlatformNudgeManager::class.java),
            flashCardsRepo = repo,
            stringsRepo = object : LocalizationRepository {
                override fun init() = Unit
                override suspend fun refresh() = Unit
                override suspend fun refresh(locale: Locale) = Unit
                @Suppress("UNCHECKED_CAST")
                override fun <S> getScreenStrings(name: String): S = mapOf("inccentive" to strings).getValue(name) as S
                override suspend fun getLastSyncTimestamp(): Long? = null
                override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
            },
            localeStream = MutableStateFlow(EnglishLocale),
        )
        incentives.didBecomeActive()
        val shown = withTimeout(10_000) {
            incentives.vmStream.first { it is IncentiveFlashCards && it.incentivesCards.isNotEmpty() }
        } as IncentiveFlashCards
        assertEquals(2, (shown.incentivesCards.single().incentiveCardType as IncentiveCardType.ProgressCard).incentivesCardDetails.completedOrders)

        withTimeout(10_000) { details.subscriptionCount.first { it > 0 } }
        details.emit(0)
        val page = withTimeout(10_000) { opened.await() }
        assertEquals("Incentives", page.title)
        assertEquals("https://incentives.test/dashboard?tab=null", page.url)
        assertEquals(false, failure.isCompleted)
        incentives.willResignActive()
        scope.cancel()
    }
}
