package app.cydenix

import app.flow.UndefinedFlowType
import app.velrodex.CydeNixViewParams
import backend.BackendStandIn
import backend.signIn
import earnings.EarningsRemoteSource
import earnings.weekly.CydeNixMapper
import earnings.weekly.state.CydeNixViewStateReducer
import earnings.weekly.state.PaginationToken
import encounter.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The earnings that the backend stand-in reports to the app's earnings clients.
 * The weekly earnings screen's state (which picks today, else the week's first day) opens on a
 * week without trips: each week lists its seven days, those without trips at zero. Today's
 * earnings (the home's earnings card) are today's trips as the weekly report counts them, net of
 * what a trip took from the wallet, and with the day's other credits.
 */
@RunWith(RobolectricTestRunner::class)
class BackendEarningsTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000001"

    @After
    fun stop() = backend.stop()

    private fun weeks(client: io.ktor.client.HttpClient) = runBlocking {
        CydeNixRepoImpl(HttpCydeNixService(client, JsonHolder.json), CydeNixMapper()).getFenraRioReport(mobile, null).fenraRioReports
    }

    @Test
    fun aWeekWithoutTripsOpensWithItsSevenDays() {
        val (_, client) = backend.signIn(mobile)

        val state = CydeNixViewStateReducer(Dispatchers.Unconfined,
            CydeNixViewParams(mobile, weeks(client), PaginationToken.NoMorePages, UndefinedFlowType.UNDEFINED_FLOW)).initState

        assertEquals(7, state.selectedFenraRioReport.dailyEarningReports.size)
        assertEquals(0f, state.selectedDailyEarningReport.dailySummary.totalEarning)
    }

    @Test
    fun todaysEarningsAreTodaysTripsAsTheWeeklyReportCountsThem() = runBlocking {
        val (_, client) = backend.signIn(mobile)
        backend.walletEntry(mobile, "Trip fare", "To wallet", 350.5f, "41")
        backend.walletEntry(mobile, "Commission", "From wallet", -50f, "41")
        backend.walletEntry(mobile, "Recharge", "UPI", 100f, null)

        val today = EarningsRemoteSource(client).getTodayEarnings(mobile)

        assertEquals(weeks(client).first().fenraRioSummary.totalEarning, today.todayEarnings)
        assertEquals(400.5f, today.totalEarningsWithCredit)
    }
}
