package app.registration5

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import backend.chooseAppLanguage
import backend.chooseCountry
import backend.clearComposeDispatcher
import backend.startMainActivity
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.widget.MobileInputView
import java.time.Duration
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: a driver in India with his app language chosen starts the app and the
 * logged-out screen attaches registration. Continuing with no number shows the number's error and asks the backend
 * for nothing; with his number typed (the terms and the tax consent ticked, as the screen opens and shows them) the app asks the
 * backend stand-in for an OTP and the logged-out screen attaches the OTP screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class RegistrationFromStartTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts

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
    fun theDriverEntersHisNumberAndReachesTheOtp() {
        val mobile = "9876501234"
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        clearComposeDispatcher()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val activity = startMainActivity(app)
        activity.chooseCountry("India")
        activity.chooseAppLanguage("English")
        // The permissions that the login tap asks for (phone state, notifications, fine location) are granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val screen = settle("registration") {
            find(content, RegistrationView::class.java).firstOrNull()?.takeIf { it.findViewById<View>(R.id.ribLoginNumberInputLoginButton)!!.hasOnClickListeners() }
        }
        // The terms and the tax consent show ticked, as the screen counts them when it opens.
        assertEquals(listOf(true, true), listOf(R.id.tncPrivacyCheckbox, R.id.tdsCheckbox).map { screen.findViewById<CheckBox>(it)!!.isChecked })
        val input = screen.findViewById<MobileInputView>(R.id.mobile_input)!!
        val login = screen.findViewById<View>(R.id.ribLoginNumberInputLoginButton)!!

        // No number: the number's error shows and no OTP is asked for.
        val firstTap = System.currentTimeMillis()
        login.performClick()
        settle("the number's error") { input.findViewById<View>(R.id.errorTxt)?.takeIf { it.visibility == View.VISIBLE } }
        assertNull(backend.otpSentTo(mobile))
        assertTrue(find(content, OtpView::class.java).isEmpty())

        input.text = mobile
        settle("the number taken") { input.findViewById<View>(R.id.errorTxt)?.takeIf { it.visibility != View.VISIBLE } }
        // The login taps are throttled: after a tap the next one counts only once 2 s have passed (the remote config's
        // default backoff, doubled).
        Thread.sleep(maxOf(0, firstTap + 2_500 - System.currentTimeMillis()))
        login.performClick()
        settle("the OTP screen") { find(content, OtpView::class.java).firstOrNull() }
        assertTrue(backend.otpSentTo(mobile) != null)
        assertEquals(1, find(content, OtpView::class.java).size)
    }

    /** Runs the main looper until [found] gives a value or 30 s pass. */
    private fun <T : Any> settle(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }
}
