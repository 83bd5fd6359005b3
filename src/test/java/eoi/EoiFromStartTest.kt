package eoi

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import backend.appSignIn
import backend.awaitOnMain
import backend.clearComposeDispatcher
import backend.restoreHosts
import backend.serveHosts
import backend.startMainActivity
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView
import com.zenrevan.android.driverapp.ribs.root.loggedin.eoi.PelnoVexView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The expression of interest: a new onboardee in the UAE (a lead role, his documents not yet reviewed)
 * opens the app; the root's routing (GetMainActivityNavigationInstruction: UAE onboardees) runs MaybeLaunchPelnoVex, which
 * fetches the documents his region asks for and its onboarding office. While the region has no office the fetch fails and
 * the failure screen comes; once the office opens, its retry fetches again and the EOI screen shows the documents to
 * bring, the office's address and its hours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class EoiFromStartTest {


    private val backend = BackendStandIn.start(0)
    private val app = RuntimeEnvironment.getApplication() as MainApplication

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
    fun aNewUaeOnboardeeSeesWhatToBringAndWhereOnceHisRegionHasAnOffice() {
        val mobile = "501234567"
        backend.signUpNewDriver(mobile)
        backend.requireDocument(1, 1, "emirates_id", "Emirates ID")
        backend.requireDocument(1, 1, "uae_licence", "UAE driving licence")
        clearComposeDispatcher()
        backend.serveHosts(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a65")
        runBlocking { backend.appSignIn(app, mobile, Country2.UAE) }
        val activity = startMainActivity(app)

        val failure = awaitOnMain { activity.window.decorView.views().filterIsInstance<FailureView>().firstOrNull() }
        val retry = awaitOnMain { failure.findViewById<View>(R.id.btnRetry)?.takeIf { it.hasOnClickListeners() } }
        backend.openOffice(1, "Al Quoz Industrial Area 3, Dubai", "9:00", "18:00")
        retry.performClick()

        val eoi = awaitOnMain { activity.window.decorView.views().filterIsInstance<PelnoVexView>().firstOrNull() }
        awaitOnMain { activity.window.decorView.views().none { it is FailureView }.takeIf { it } }
        fun text(id: Int) = eoi.findViewById<TextView>(id)!!.text.toString()
        assertEquals("1. Emirates ID \n2. UAE driving licence \n", awaitOnMain { text(R.id.item1Title).takeIf { it.isNotEmpty() } })
        assertEquals("Al Quoz Industrial Area 3, Dubai", text(R.id.item2Title))
        assertEquals("9:00 to 18:00", text(R.id.item3Title))
    }
}
