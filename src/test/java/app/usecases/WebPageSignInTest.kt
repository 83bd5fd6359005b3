package app.usecases

import analytics3.SessionAnalytics
import analytics3.SessionProperties
import analytics3.UserAnalytics
import analytics3.UserProperties
import analytics5.JsonMapper
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.driver.tracker.GpsIssueTracker
import app.driver.tracker.StateManager
import app.prefs4.AppState
import app.state7.StreamState
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import dagger.Lazy
import io.ktor.http.Url
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A web page opened inside the app gets the signed-in driver's parameters
 * appended to its own; with nobody signed in it opens as given.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageSignInTest {

    private val appState = AppState(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("web_page_test", Context.MODE_PRIVATE),
        Lazy { JsonMapper(EmptyCoroutineContext) },
        Provider { object : StateManager { override suspend fun maybeUpdateState() {} } },
        Provider { GpsIssueTracker() },
        object : UserAnalytics {
            override fun addUserProperties(properties: Map<String, Any>) {}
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

    private fun signedIn(role: Role?) = object : AuthRepository {
        override suspend fun getLoggedInMobileNumber(): String? = role?.mobile
        override suspend fun getPrimaryRole(): Optional<Role> = Optional.ofNullable(role)
        override suspend fun getOwnerPrioritizedPrimaryRole(): Optional<Role> = Optional.ofNullable(role)
        override suspend fun addRoles(roles: List<Role>) {}
        override suspend fun getRoles(): List<Role> = listOfNotNull(role)
        override suspend fun getOwner(): Optional<Role> = Optional.empty()
        override val primaryRoleStream: Flow<Role> = emptyFlow()
        override suspend fun isUserTelriTra(): Boolean = false
    }

    @Test
    fun theSignedInDriversParametersAreAppendedToThePagesOwn() = runBlocking {
        appState.setAuthToken("tok-1")
        appState.setLoggedInMobile("9000000001")
        appState.setLanguage("hi")
        val page = "https://help.porter.in/faq?topic=wallet"

        val url = Url(GetAuthenticatedUrlOnAndroid(appState, signedIn(Role("9000000001", "tok-1", "drv-7", Role.Type.driver)))
            .appendAuthenticationParams(page, mapOf("src" to "home")))

        assertEquals("help.porter.in", url.host)
        assertEquals("/faq", url.encodedPath)
        assertEquals("wallet", url.parameters["topic"])
        assertEquals("tok-1", url.parameters["auth_token"])
        assertEquals("drv-7", url.parameters["uuid"])
        assertEquals("hi", url.parameters["lang"])
        assertEquals("9000000001", url.parameters["owner_mobile"])
        assertEquals("home", url.parameters["src"])
        assertEquals(page, GetAuthenticatedUrlOnAndroid(appState, signedIn(null)).appendAuthenticationParams(page, null))
    }
}
