package My

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
import android.os.Looper
import android.widget.FrameLayout
import androidx.work.impl.WorkManagerImpl
import app.alrarex.GarvoLorContainerBuilder
import app.alrarex.container.ContainerDependency
import app.di.factories3.AppModule
import app.flow.FlowName
import app.ribs.evvetro.EvveTroRouter
import app.root.rib.RootListener
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import garvolor.evvetro.EvveTroEvent
import garvolor.evvetro.EvveTroUIEventsComposeBridge
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.EvveTroInteractor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import screenparams.FlowParams
import com.sun.net.httpserver.HttpServer
import earningremote.EarningRemoteRepository
import evvetro.EvveTroParams
import garvolor.remote.GarvoLorApiImpl
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorRequest
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.view.EvveTroStrings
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
import syvilor.ApiState
import syvilor.EvveTroState

/**
 * Issue 12, job 3: the earnings home shows today's trips and earnings and the list of monthly
 * reports, both fetched from the backend; the latest month is the current one and only a
 * generated report is marked available.
 */
@RunWith(RobolectricTestRunner::class)
class EarningsHomeMonthlyReportTest {

    private var askedDay: String? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/driver/earning_report") { ex ->
            val text = if (ex.requestURI.path.endsWith("/monthly_summary")) {
                """{"eligible_months_for_report":2,"monthly_summary":[
                |{"month":"December","year":"2026","settlement_amount":4200.0,"total_completed_trips":12,"report_status":"ONGOING"},
                |{"month":"November","year":"2026","settlement_amount":9800.0,"total_completed_trips":40,"report_status":"GENERATED"}]}"""
                    .trimMargin()
            } else {
                askedDay = ex.requestURI.query
                """{"earning_summary":{"total_trip_earning":700.0,"total_trip_fare":800.0,"total_incentive":50.0,
                |"total_cash_in_hand":300.0,"last_month_adjustment":0.0,"good_will_amount":0.0,"mbg_amount":0.0,
                |"penalty":0.0,"settlement_amount":450.0,"driver_earnings":750.0},
                |"trip_summary":{"total_completed_trips":3},"login_summary":{"total_login_time":"5h 10m"},
                |"report_status":"ONGOING","ledger":{"daily_summary":[]}}""".trimMargin()
            }
            val body = text.toByteArray()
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

    private val strings = EvveTroStrings(
        earningsHomeTitle = "Earnings", evveTro = "Today's earnings", trips = "Trips", incentives = "Incentives",
        loginHours = "Login hours", seeDetails = "See details", monthlyReport = "Monthly report",
        completedTrips = "#arg1 trips completed", reportsAvailable = "Report available",
        reportsUnavailable = "Report not ready", somethingHappened = "Oops", clickToReload = "Reload"
    )

    @Test
    fun todaysEarningsAndTheMonthlyReportsComeFromTheBackend() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val today = GarvoLorApiImpl(client).fetchEarnings(GarvoLorRequest("2026-12-14", "2026-12-14", "daily"))
        val months = EarningRemoteRepository(client).fetchMonthlyReportSummary()

        val screen = EvveTroMapper(strings).map(
            EvveTroParams(object : FlowName {}),
            EvveTroState(ApiState.SUCCESS, today, months, showSeeDetailsTab = true)
        ) as SuccessVM

        assertEquals("start_date=2026-12-14&end_date=2026-12-14&type=daily", askedDay)
        val header = screen.todayEarningHeaderVM
        assertEquals("3", header.totalTrips)
        assertEquals("5h 10m", header.totalLoginHours)
        assertEquals("See details", header.seeDetailsText)
        val (december, november) = screen.todayEarningBodyVM.monthlyReportVMList
        assertEquals(listOf(true, false), listOf(december.isCurrentMonth, november.isCurrentMonth))
        assertEquals("12 trips completed", december.completedTripsText)
        assertEquals(listOf("Report not ready", "Report available"),
            listOf(december.reportStatusVM.reportsText, november.reportStatusVM.reportsText))
        assertEquals(listOf(false, true), listOf(december.isReportAvailable, november.isReportAvailable))
    }

    /**
     * The earnings home as the deep links open it (its container, GarvoLorContainerBuilder): a system
     * back press with the monthly report or the daily stats open on top closes that screen first and
     * keeps the earnings home. The rest of the parent scope is the app's activity graph, as in
     * TripOpensOrderEarningDetailTest.
     */
    @Test
    fun backWithAMonthlyReportOrTheDailyStatsOpenClosesThemFirst() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val errors = CopyOnWriteArrayList<Throwable>()
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "eventRecorder" to object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) = Unit },
            "appCompatActivity" to activity, "activity" to activity,
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GarvoLorContainerBuilder.ParentComponent::class.java)) { _, m, _ ->
            given[m.name] ?: client.takeIf { m.returnType == HttpClient::class.java } ?: graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: Proxy.newProxyInstance(m.returnType.classLoader, arrayOf(m.returnType)) { _, call, _ ->
                error("the earnings home does not call ${m.returnType.simpleName}.${call.name} here")
            }
        } as GarvoLorContainerBuilder.ParentComponent
        val listener = object : BackClickHandler { override suspend fun onBackClick() = Unit }
        val container = GarvoLorContainerBuilder(parent)
            .build(FrameLayout(activity), ContainerDependency(listener, FlowParams(AppFlow.EARNING_TRANSPARENCY)))
        try {
            container.dispatchAttach(null)
            val home = container.javaClass.getDeclaredField("evveTroRouter").apply { isAccessible = true }
            settle { home.get(container) != null || errors.isNotEmpty() }
            val earningsHome = home.get(container) as EvveTroRouter
            val screen = EvveTroInteractor::class.java.getDeclaredField("presenter").apply { isAccessible = true }
                .get(earningsHome.component.interactorMP()) as EvveTroUIEventsComposeBridge

            screen.uiEventsHandler.emit(EvveTroEvent.MonthlyReportClick("NOVEMBER", "2026"))
            settle { earningsHome.brivaLinRouter != null }
            assertNotNull(errors.toString(), earningsHome.brivaLinRouter)
            assertTrue(container.handleBackPress())
            settle { earningsHome.brivaLinRouter == null }
            assertNull(earningsHome.brivaLinRouter)

            screen.uiEventsHandler.emit(EvveTroEvent.RefreshClick)
            settle { earningsHome.fenraRioV2Router != null }
            assertNotNull(errors.toString(), earningsHome.fenraRioV2Router)
            assertTrue(container.handleBackPress())
            settle { earningsHome.fenraRioV2Router == null }
            assertNull(earningsHome.fenraRioV2Router)

            assertSame(container.view, earningsHome.view.parent)
        } finally {
            container.dispatchDetach()
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
