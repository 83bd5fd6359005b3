package `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin

import analytics.events.AnalyticsEvent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import analytics7.EventRecorder2
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.earnings.BackClickHandler
import app.earnings.BrivaLinState
import app.earnings.BrivaLinView
import app.earnings.ApiFailedState
import app.earnings.SuccessVM
import app.earnings.analytics.EarningsEventLogger
import app.earnings.transparency.BrivaLinComposeBridge
import app.earnings.transparency.BrivaLinScreen
import app.flow.FlowName
import app.garvolor.trips.GarvoLorTripsDependency
import app.garvolor.trips.GarvoLorTripsFactory
import app.garvolor.trips.TripDetailRouter
import app.json.JsonFactory
import app.localization2.LocalizationRepository
import brivalin.BrivaLinAttachments
import brivalin.BrivaLinBuilder
import brivalin.BrivaLinDependency
import brivalin.BrivaLinParams
import com.sun.net.httpserver.HttpServer
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import galnorio.GalnoRioDependency
import garvolor.api.GarvoLorTripsComponent
import garvolor.api.GarvoLorTripsVM
import garvolor.api.TripsListVM
import `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin.view.BrivaLinStrings
import `in`.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 12, job 3: the monthly report asks the server for the chosen month's earnings, and "trips"
 * opens the trips history of that month: only the order trips of each day, cancelled ones marked,
 * and a tapped trip opens its details for the driver's number. A month that fails to load is asked
 * for again on retry, as the month the driver chose last.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyReportTripsTest {

    private fun unit(id: String?, type: String, status: String, amount: Int) = """{"default_title":"$type","order_id":${id?.let { "\"$it\"" }},
        "type":"$type","sub_type":"","admin_comment":"","amount":$amount,"timestamp":1763630000000,"status":"$status"}"""

    /** The earnings report server of the test's own, for November 2026. */
    private val asked = CompletableDeferred<String>()
    private val queries = Channel<String>(Channel.UNLIMITED)
    private var down = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/driver/earning_report") { ex ->
            asked.complete(ex.requestURI.query)
            queries.trySend(ex.requestURI.query.substringBefore("&type"))
            if (down) {
                val error = """{"status":503,"error":"reports are down"}""".toByteArray()
                ex.sendResponseHeaders(503, error.size.toLong())
                ex.responseBody.use { it.write(error) }
                return@createContext
            }
            val body = """{"earning_summary":{"total_trip_earning":350,"total_trip_fare":400,"total_incentive":100,
                "total_cash_in_hand":0,"last_month_adjustment":0,"good_will_amount":0,"mbg_amount":0,"penalty":0,
                "settlement_amount":450,"driver_earnings":450},"trip_summary":{"total_completed_trips":1},
                "login_summary":{"total_login_time":"40h"},"report_status":"GENERATED","eligible_months_for_report":2,
                "ledger":{"daily_summary":[{"entitlement_date":"2026-11-20","summary":{"total_completed_trips":1,
                "total_cancelled_trips_with_dry_run":1,"total_earnings":450,"total_trips":2,"total_cancelled_trips":1,
                "total_login_time":"8h","total_penalty":0,"total_incentive":100},"work_units":[
                ${unit("CRN-1", "ORDER", "COMPLETED", 350)},${unit(null, "INCENTIVE", "COMPLETED", 100)},
                ${unit("CRN-2", "ORDER", "CANCELLED", 0)}]}]}}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private val strings = object : LocalizationRepository {
        override fun init() = Unit
        override suspend fun refresh() = Unit
        override suspend fun refresh(locale: Locale) = Unit
        @Suppress("UNCHECKED_CAST")
        override fun <S> getScreenStrings(name: String): S = mapOf(
            "monthly_earning" to BrivaLinStrings(
                "Report of ", "Total", "Generated", "Ongoing", "Not final", "Stats", "Trips", "Incentives", "Login hours",
                "Summary", "Trip earnings", "With dry run", "Goodwill", "Penalty", "Your earnings", "With vendor fee",
                "Final later", "Till now", "Settlement", "No earnings", "Cash in hand", "Last month", "Oops", "Reload",
                "MBG", "Fuel credit"
            ),
            "earning_transparency_trips" to GarvoLorTripsStrings("Trips in ", "Completed", "Tap a card", "Cancelled", "No trips"),
        ).getValue(name) as S
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
    }

    private val handler = CoroutineExceptionHandler { _, e -> throw e }
    private val exceptions = InteractorCoroutineExceptionHandler(handler, handler, handler)
    private val analytics = EarningsEventLogger(object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) {} })

    private fun report(view: BrivaLinView, back: BackClickHandler = object : BackClickHandler { override suspend fun onBackClick() {} }) =
        BrivaLinBuilder().build(
        interactorCoroutineExceptionHandler = exceptions,
        localeStream = MutableStateFlow(EnglishLocale),
        dependency = BrivaLinDependency(back, BrivaLinParams("November", "2026", object : FlowName {})),
        presenter = view,
        stringsRepo = strings,
        httpClient = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } },
        analytics = analytics,
    )

    @Before
    fun chooseCountry() = runBlocking {
        MutableCountryRepoModule.provideMutableCountryRepo(
            CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(RuntimeEnvironment.getApplication()),
                JsonFactory().createJson(emptyList())
            )
        ).updateCountrySuspend(Country2.India)
    }

    @Test
    fun theMonthsTripsAreListedFromTheReportAndATripOpensItsDetails() = runBlocking {
        val tripsTaps = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val report = report(object : BrivaLinView {
            override fun render(vm: BrivaLinState) {}
            override fun onBackClick() = emptyFlow<Unit>()
            override fun onRetryClick() = emptyFlow<Unit>()
            override fun onIncentivesClick() = emptyFlow<Unit>()
            override fun onTripsClick() = tripsTaps
            override fun monthDropDownItemClicked() = emptyFlow<String>()
        })
        val tripsOpened = CompletableDeferred<GarvoLorTripsDependency>()
        val tripsClosed = CompletableDeferred<Unit>()
        report.router = object : BrivaLinAttachments {
            override suspend fun attachTrips(dependency: GarvoLorTripsDependency) { tripsOpened.complete(dependency) }
            override suspend fun detachTrips() { tripsClosed.complete(Unit) }
            override suspend fun attachIncentives(dependency: GalnoRioDependency) {}
            override suspend fun detachIncentives() {}
        }
        report.didBecomeActive()
        assertEquals("start_date=2026-11-01&end_date=2026-11-30&type=month", withTimeout(10_000) { asked.await() })
        withTimeout(10_000) { report.vmStream.first { it is SuccessVM } }

        withTimeout(10_000) { tripsTaps.subscriptionCount.first { it > 0 } }
        tripsTaps.emit(Unit)
        val tripsOfMonth = withTimeout(10_000) { tripsOpened.await() }

        val tripTaps = MutableSharedFlow<String?>(extraBufferCapacity = 1)
        val details = CompletableDeferred<Pair<String, String>>()
        val trips = GarvoLorTripsFactory().build(
            interactorCoroutineExceptionHandler = exceptions,
            localeStream = MutableStateFlow(EnglishLocale),
            dependency = tripsOfMonth,
            presenter = object : GarvoLorTripsComponent {
                override fun render(vm: GarvoLorTripsVM) {}
                override fun onBackClick() = emptyFlow<Unit>()
                override fun onTripCardExpanded() = emptyFlow<TripsListVM>()
                override fun onTripClick() = tripTaps
            },
            stringsRepo = strings,
            msisdn = object : SuspendAction<String> { override suspend fun invoke() = "9000000001" },
            analytics = analytics,
        )
        trips.router = object : TripDetailRouter {
            override suspend fun attachTripDetail(msisdn: String, orderId: String) { details.complete(msisdn to orderId) }
            override suspend fun detachTripDetail() {}
        }
        trips.didBecomeActive()
        val screen = trips.vmStream.value
        assertEquals("Trips in November 2026", screen.title)
        assertEquals("1", screen.completedTrips)
        val day = screen.trips.single()
        assertEquals("20 November", day.date)
        assertEquals(listOf("CRN-1", "CRN-2"), day.trips.map { it.title })
        assertEquals(listOf(false, true), day.trips.map { it.subtitle.endsWith(" | Cancelled") })
        assertEquals("₹350", day.trips.first().amount)

        withTimeout(10_000) { tripTaps.subscriptionCount.first { it > 0 } }
        tripTaps.emit("CRN-1")
        assertEquals("9000000001" to "CRN-1", withTimeout(10_000) { details.await() })

        tripsOfMonth.listener.onBackClick()
        withTimeout(10_000) { tripsClosed.await() }
        trips.willResignActive()
        report.willResignActive()
    }

    @Test
    fun aFailedMonthIsRetriedAsTheMonthLastChosen() = runBlocking {
        down = true
        val months = MutableSharedFlow<String>(extraBufferCapacity = 1)
        val retries = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val report = report(object : BrivaLinView {
            override fun render(vm: BrivaLinState) {}
            override fun onBackClick() = emptyFlow<Unit>()
            override fun onRetryClick() = retries
            override fun onIncentivesClick() = emptyFlow<Unit>()
            override fun onTripsClick() = emptyFlow<Unit>()
            override fun monthDropDownItemClicked() = months
        })
        report.didBecomeActive()
        suspend fun query() = withTimeout(10_000) { queries.receive() }
        assertEquals("start_date=2026-11-01&end_date=2026-11-30", query())
        withTimeout(10_000) { report.vmStream.first { it is ApiFailedState } }

        withTimeout(10_000) { months.subscriptionCount.first { it > 0 } }
        months.emit("November 2026")
        months.emit("October 2026")
        assertEquals("start_date=2026-10-01&end_date=2026-10-31", query())

        down = false
        withTimeout(10_000) { retries.subscriptionCount.first { it > 0 } }
        retries.emit(Unit)
        assertEquals("start_date=2026-10-01&end_date=2026-10-31", query())
        withTimeout(10_000) { report.vmStream.first { it is SuccessVM } }
        assertNull(queries.tryReceive().getOrNull())
        report.willResignActive()
    }

    /** The failed month as the app draws it (BrivaLinScreen on its bridge): its reload asks again, its back arrow leaves. */
    @Test
    fun theFailedMonthsReloadAsksAgainAndItsBackArrowLeaves() = runBlocking {
        down = true
        val left = CompletableDeferred<Unit>()
        val bridge = BrivaLinComposeBridge()
        val report = report(bridge, object : BackClickHandler { override suspend fun onBackClick() { left.complete(Unit) } })
        report.didBecomeActive()
        suspend fun query() = withTimeout(10_000) { queries.receive() }
        assertEquals("start_date=2026-11-01&end_date=2026-11-30", query())
        val failed = withTimeout(10_000) { report.vmStream.first { it is ApiFailedState } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = ComposeView(activity).apply { setContent { BrivaLinScreen(failed, bridge.uiEventsHandler, Modifier) } }
        activity.setContentView(screen)

        down = false
        tap(screen, "Reload")
        assertEquals("start_date=2026-11-01&end_date=2026-11-30", query())
        assertEquals(false, left.isCompleted)
        tap(screen, "Back")
        withTimeout(10_000) { left.await() }
        report.willResignActive()
    }

    /** Taps the control of the Compose [screen] that reads, or is described as, [label]. */
    private fun tap(screen: View, label: String) {
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun control() = views(screen).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.config.getOrNull(SemanticsProperties.Text).orEmpty()
                .map { text -> text.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        val end = System.currentTimeMillis() + 10_000
        while (control() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        control()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
