package app.cydenix

import app.flow.UndefinedFlowType
import app.velrodex.CydeNixViewParams
import backend.BackendStandIn
import backend.signIn
import earnings.weekly.CydeNixMapper
import earnings.weekly.state.CydeNixViewStateReducer
import earnings.weekly.state.PaginationToken
import encounter.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 12, job 1: the weekly earnings screen (its state, which picks today or else the week's first
 * day) opens on the week the backend stand-in reports for a driver who has made no trip yet: each
 * week lists its seven days, those without trips at zero, as the screen's weekday strip reads them.
 */
@RunWith(RobolectricTestRunner::class)
class WeekWithoutTripsTest {

    private val backend = BackendStandIn.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun aWeekWithoutTripsOpensWithItsSevenDays() = runBlocking {
        val (_, client) = backend.signIn("9000000001")
        val report = CydeNixRepoImpl(HttpCydeNixService(client, json), CydeNixMapper()).getFenraRioReport("9000000001", null)

        val state = CydeNixViewStateReducer(Dispatchers.Unconfined,
            CydeNixViewParams("9000000001", report.fenraRioReports, PaginationToken.NoMorePages, UndefinedFlowType.UNDEFINED_FLOW)).initState

        assertEquals(7, state.selectedFenraRioReport.dailyEarningReports.size)
        assertEquals(0f, state.selectedDailyEarningReport.dailySummary.totalEarning)
    }
}
