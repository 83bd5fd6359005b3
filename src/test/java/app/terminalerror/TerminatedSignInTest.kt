package app.terminalerror

import android.Manifest
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.chooseAppLanguage
import backend.chooseCountry
import backend.clearComposeDispatcher
import backend.startMainActivity
import backend.restoreHosts
import backend.signInOnTheOtpScreen
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A blocking error from the program's start: a driver whom the backend terminated (he can reactivate)
 * signs in: registration asks the backend stand-in for his OTP, the OTP screen verifies it, the backend refuses it as
 * terminated (status 490, VerifyOtpErrorMapper), and the logged-out screen attaches the terminal-error screen
 * (LoggedOutInteractor's OtpListenerImpl.handleError) with the backend's reason. A new install: he picks India and English first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TerminatedSignInTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aTerminatedDriversOtpIsRefusedAndTheTerminalErrorShows() {
        val mobile = "9876501490"
        val reason = "Your account is terminated. Reactivate it to drive again."
        clearComposeDispatcher()
        backend.terminate(mobile, reason)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a90")
        val activity = startMainActivity(app, backend)
        activity.chooseCountry("India")
        activity.chooseAppLanguage("English")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        backend.signInOnTheOtpScreen(activity, mobile)
        val content = activity.window.decorView
        val error = awaitOnMain { content.views().filterIsInstance<TerminalErrorView>().firstOrNull() }
        awaitOnMain { error.findViewById<TextView>(R.id.actionText)!!.text.toString().takeIf { it == reason } }
        assertEquals(null, backend.driver(mobile))
    }

}
