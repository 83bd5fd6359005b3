package My

import app.flow.FlowName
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
}
