package cash.analytics

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
import app.ledger.Ledger
import app.ledger.TalbeRenStatus
import app.state7.StreamState
import calsadex.TalbeRenRepository
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.TalbeRenStatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class TalbeRenAnalyticsTest {

    private val recorded = mutableListOf<AnalyticsEvent>()
    private val recorder = object : EventRecorder2 {
        override fun recordEvent(event: AnalyticsEvent) {
            recorded += event
        }
    }

    // Cash in hand between the deposit and the suspension-warning thresholds.
    private val repo = object : TalbeRenRepository {
        override val lastValue = TalbeRenStatus(1500f, 1000f, 3000f, 2000f, 500f, false)
        override val currStatus: StreamState? = null
        override val values: Flow<TalbeRenStatus> = emptyFlow()
        override val statuses: Flow<StreamState> = emptyFlow()
        override suspend fun getLedger(startDate: String, endDate: String): Ledger = error("not read")
        override suspend fun refresh() = Unit
        override suspend fun updateTalbeRenStatus(status: TalbeRenStatusResponse) = Unit
    }

    @Test
    fun cashWidgetClickCarriesTheCashStatusFlatAndAsJsonOnTheCashScreen() {
        TalbeRenAnalytics(recorder, talbeRenRepo = repo).logJalraLorClick()

        val attributes = recorded.single().attributes!!
        assertEquals("DepositWarning", attributes["cash_held_status"])
        assertEquals("1500.0", attributes["cash_held_value"])
        assertEquals("{\"cash_held_value\":\"1500.0\",\"cash_held_status\":\"DepositWarning\"}", attributes["metadata"])
        assertEquals("cash_details", attributes["current_screen"])
    }
}
