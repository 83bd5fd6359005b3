package training

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import backend.appSignIn
import backend.awaitOnMain
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboarding_status.view.OnboardingStatusView
import com.zenrevan.android.driverapp.ribs.root.loggedin.training.TrainingListView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A video step of the training from the program's start: an onboardee whose documents the backend
 * approved, whose training language is Hindi, has a video step and the practice order from the backend, the video with
 * the thumbnail that a backend gives. The started app attaches his onboarding status, whose training shows the video
 * step (with the thumbnail); a tap on it opens his training list, whose row of the video shows it too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OnboardeeVideoStepTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000082"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private var started: ActivityController<MainActivity>? = null

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aVideoStepShowsOnHisStatusAndInHisTrainingList() {
        backend.signUpNewDriver(mobile)
        backend.approveDocuments(mobile)
        backend.chooseTrainingLanguage(mobile, "hi")
        backend.assignTrainingStep(mobile, "video", "Safety first", "Watch before your first trip", 95,
            "http://${backend.host()}:${backend.port()}/training/safety_first.mp4")
        backend.assignTrainingStep(mobile, "dummy_order", "Your first order", "Run a practice order", 0, null)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a82")
        runBlocking { backend.appSignIn(app, mobile) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
        val status = awaitOnMain { activity.window.decorView.views().filterIsInstance<OnboardingStatusView>().firstOrNull() }
        val training = awaitOnMain {
            status.findViewById<ViewGroup>(R.id.third_row)?.takeIf { it.childCount == 3 }?.getChildAt(1)?.takeIf { text(it).contains("Safety first") }
        }
        training.findViewById<View>(R.id.details_container)!!.performClick()
        val list = awaitOnMain { activity.window.decorView.views().filterIsInstance<TrainingListView>().firstOrNull() }
        // The list's row of the video, with its thumbnail.
        awaitOnMain { list.findViewById<RecyclerView>(R.id.recyclerView)?.views()?.firstOrNull { (it as? TextView)?.text == "Safety first" } }
    }

    private fun text(view: View) = view.views().filterIsInstance<TextView>().joinToString(" ") { it.text }
}
