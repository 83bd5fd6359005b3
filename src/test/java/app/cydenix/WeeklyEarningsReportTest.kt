package app.cydenix

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import app.earnings3.AbridgedOrderDetails
import app.earnings3.WorkUnit2
import com.soywiz.klock.minutes
import com.sun.net.httpserver.HttpServer
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexView
import earnings.weekly.CydeNixMapper
import encounter.json
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The driver's weekly report (week, day and the work units of a day) comes from
 * the backend and is mapped for the earnings screens; each work unit keeps its own kind.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyEarningsReportTest {

    private var askedPath: String? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/drivers") { ex ->
            askedPath = ex.requestURI.path
            val body = """{"offset_week":"2026-12-07","weekly_earning_reports":[{
                |"weekly_summary":{"total_earnings":1800.5,"num_login_minutes":600,"num_trips_completed":4,
                |"start_date":"2026-12-07","end_date":"2026-12-13"},
                |"daily_earning_reports":[{"date":"2026-12-08",
                |"daily_summary":{"total_earnings":900.0,"num_login_minutes":90,"num_trips_completed":2,"date":"2026-12-08"},
                |"work_unit_earning_reports":[
                |{"work_unit":{"type":"ORDER","default_title":"Trip","order_details":{"order_id":"CRN7",
                |"pickup_time":1765180800,"pickup_locality":"Indiranagar","status":"completed"}},
                |"total_earnings":700.0,"total_cash_settlement":300.0,"total_wallet_settlement":400.0},
                |{"work_unit":{"type":"LOGIN","default_title":"Login bonus"},
                |"total_earnings":200.0,"total_cash_settlement":0.0,"total_wallet_settlement":200.0}]}]}]}"""
                .trimMargin().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun weekDayAndWorkUnitsComeFromTheBackendReport() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val report = CydeNixMapper().toDomain(HttpCydeNixService(client, json).getFenraRioReport("9000000001", null))

        assertEquals("/drivers/9000000001/get_weekly_earning_report", askedPath)
        assertEquals("2026-12-07", report.offsetWeek)
        val week = report.fenraRioReports.single()
        assertEquals(1800.5f, week.fenraRioSummary.totalEarning)
        val day = week.dailyEarningReports.single()
        assertEquals(90.minutes, day.dailySummary.loginDuration)
        val (trip, login) = day.workUnitEarningReports
        val order = (trip.workUnit as WorkUnit2.OrderWorkUnit).abridgedOrderDetails
        assertEquals("CRN7", order.orderId)
        // No drop locality was sent, so the pickup locality stands in for it.
        assertEquals("Indiranagar", order.dropLocality)
        assertEquals(AbridgedOrderDetails.OrderStatus.COMPLETED, order.status)
        assertEquals(WorkUnit2.LoginWorkUnit("Login bonus"), login.workUnit)
    }

    /**
     * A tap on a day's earning reaches the daily-earnings interactor as one "uuid/position" click,
     * the second card's tap too (the interactor collects off the main thread, where the tap's uuid
     * and its position arrive apart; Unconfined here keeps them apart in every run).
     */
    @Test
    fun eachTapOnADaysEarningIsOneClickWithItsOwnPosition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LayoutInflater.from(activity).inflate(R.layout.dorta_vex_view, null) as DortaVexView
        val clicks = CopyOnWriteArrayList<String>()
        val interactor = CoroutineScope(Dispatchers.Unconfined)
        interactor.launch { view.onEarningClicks().collect { clicks += it } }
        val tap = DortaVexView::class.java.getDeclaredMethod("handleEarningsClick", String::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
        try {
            tap.invoke(view, "trip-a", 1)
            shadowOf(Looper.getMainLooper()).idle()
            tap.invoke(view, "trip-b", 2)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("trip-a/1", "trip-b/2"), clicks)
        } finally {
            interactor.cancel()
        }
    }
}
