package app.registration5

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import awsanalytics.AnalyticsClientsManager
import backend.BackendStandIn
import backend.chooseAppLanguage
import backend.chooseCountry
import backend.clearComposeDispatcher
import backend.startMainActivity
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.time.Duration
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The registration's check collectors: from the started app, the driver unticks the terms and then the tax
 * consent on the registration screen, and each tick's change is recorded with its state (the AWS analytics
 * stand-in's events) as well as counted by the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TermsTickRecordedTest {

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
    fun untickingTheTermsAndTheTaxConsentIsRecorded() {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        clearComposeDispatcher()
        val activity = startMainActivity(app)
        activity.chooseCountry("India")
        activity.chooseAppLanguage("English")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val screen = settle("registration") {
            find(content, RegistrationView::class.java).firstOrNull()?.takeIf { it.findViewById<View>(R.id.ribLoginNumberInputLoginButton)!!.hasOnClickListeners() }
        }
        val checks = { AnalyticsClientsManager.recorded.filter { it.key == "tnc_checked" || it.key == "tds_checked" } }
        val before = checks().size

        screen.findViewById<CheckBox>(R.id.tncPrivacyCheckbox)!!.performClick()
        settle("the terms' change recorded") { checks().drop(before).takeIf { it.isNotEmpty() } }
        screen.findViewById<CheckBox>(R.id.tdsCheckbox)!!.performClick()
        val recorded = settle("the tax consent's change recorded") { checks().drop(before).takeIf { it.size >= 2 } }

        assertEquals(listOf("tnc_checked", "tds_checked"), recorded.map { it.key })
        assertEquals(listOf(true, true), recorded.map { it.value["metadata"]!!.contains("unchecked") })
        assertEquals(listOf("login_screen", "login_screen"), recorded.map { it.value["current_screen"] })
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
