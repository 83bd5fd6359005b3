package failure2

import android.provider.Settings
import android.view.View
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import backend.awaitOnMain
import backend.clearComposeDispatcher
import backend.signInToTheApp
import backend.startMainActivity
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.net.ServerSocket
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * A blocking error, and retry, from the program's start: a signed-in driver opens the app while the
 * backend cannot be reached; the start's role fetch (RootRibNavController) fails and the root attaches the failure
 * screen (failure2.FailureBuilder) in place of his home. Once the backend answers, the screen's retry fetches his role
 * again, the screen goes and his home comes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class RoleFetchFailureTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theStartsFailedRoleFetchShowsTheFailureScreenAndItsRetryLeadsHome() {
        clearComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d7a39")
        val standIn = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        Country2.India.serverHosts = standIn
        backend.signInToTheApp(app, "9000000739")
        // The backend is out of reach as the app starts: its host answers no connection.
        val closed = ServerSocket(0).use { it.localPort }
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:$closed")
        val activity = startMainActivity(app)
        val failure = awaitOnMain { activity.window.decorView.views().filterIsInstance<FailureView>().firstOrNull() }
        val retry = awaitOnMain { failure.findViewById<View>(R.id.btnRetry)?.takeIf { it.hasOnClickListeners() } }

        Country2.India.serverHosts = standIn
        retry.performClick()
        awaitOnMain { activity.window.decorView.views().filterIsInstance<HomeView>().firstOrNull() }
        awaitOnMain { activity.window.decorView.views().none { it is FailureView }.takeIf { it } }
    }
}
