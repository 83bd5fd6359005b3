package app.prefs4

import analytics3.SessionAnalytics
import analytics3.SessionProperties
import analytics3.UserAnalytics
import analytics3.UserProperties
import analytics5.JsonMapper
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.driver.tracker.GpsIssueTracker
import app.driver.tracker.StateManager
import app.state7.StreamState
import dagger.Lazy
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStateTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("app_state_test", Context.MODE_PRIVATE)

    private var stateUpdates = 0
    private val userProperties = mutableMapOf<String, Any>()

    private fun newAppState() = AppState(
        prefs,
        Lazy { JsonMapper(EmptyCoroutineContext) },
        Provider { object : StateManager { override suspend fun maybeUpdateState() { stateUpdates++ } } },
        Provider { GpsIssueTracker() },
        object : UserAnalytics {
            override fun addUserProperties(properties: Map<String, Any>) { userProperties += properties }
            override val lastValue: UserProperties? = null
            override val currStatus: StreamState? = null
            override val values: Flow<UserProperties> = emptyFlow()
            override val statuses: Flow<StreamState> = emptyFlow()
        },
        object : SessionAnalytics {
            override fun addSessionProperties(properties: Map<String, Any>) {}
            override val lastValue: SessionProperties? = null
            override val currStatus: StreamState? = null
            override val values: Flow<SessionProperties> = emptyFlow()
            override val statuses: Flow<StreamState> = emptyFlow()
        },
        EmptyCoroutineContext
    )

    @Test
    fun orderIdAndLoginSurviveANewAppStateOverTheSamePreferences() = runBlocking {
        newAppState().run {
            setIsLoggedIn(true)
            setOrderId("ORD-42")
        }

        val reopened = newAppState()
        assertEquals("ORD-42", reopened.getOrderId())
        assertEquals(true, reopened.isLoggedIn())
        assertEquals(12, reopened.getOrderSessionId().length)
        assertEquals(2, stateUpdates)
        assertEquals("ORD-42", userProperties["order_id"])
    }

    @Test
    fun missedOrderTimesAreJoinedWithABarInTwelveHourTime() = runBlocking {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply {
            clear(); set(2024, 0, 1, hour, minute)
        }.timeInMillis
        val appState = newAppState()

        appState.appendMissedOrderTime(at(9, 5))
        appState.appendMissedOrderTime(at(21, 40))

        assertEquals("09:05 AM | 09:40 PM", appState.getMissedOrderTimes())
        TimeZone.setDefault(zone)
    }
}
