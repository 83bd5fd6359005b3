package onboarding

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.activity.OnboardingV2Activity
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container.OnboardingContainerView
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import backend.appSignIn

/**
 * Go through onboarding as one flow: a new driver signed up on the backend stand-in signs in,
 * which puts his onboardee record in the app state as the login does; the onboarding activity, started by its
 * launch intent, builds the onboarding container for him on its own connector, and the container, after its
 * loading screen, routes on the onboarding stage the backend reports for him (documents under review) to the
 * my-vehicles container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OnboardingV2ActivityTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000082"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private var controller: ActivityController<OnboardingV2Activity>? = null

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        Country2.India.serverHosts = productionHosts
        backend.stop()
        // As in TalbeRaActivityTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theActivityAttachesTheOnboardingContainerForTheSignedInOnboardee() {
        signIn()
        controller = Robolectric.buildActivity(OnboardingV2Activity::class.java, OnboardingV2Activity.getNormalLaunchIntent(app)).setup()
        val content = controller!!.get().findViewById<ViewGroup>(android.R.id.content)!!
        val container = content.descendants().filterIsInstance<OnboardingContainerView>().single()
        // Its first screen is the loading screen; for his stage (documents under review) the stage call that follows
        // brings the my-vehicles container.
        settle { container.screens().isNotEmpty() }
        // What the app logged as failing, should that container not come.
        val errors = ShadowLog.getLogs().filter { it.type >= Log.WARN }.map { "${it.tag}: ${it.msg} ${it.throwable}" }
        assertEquals(errors.toString(), listOf("MyVehiclesContainerView" to true), container.screens().map { it.javaClass.simpleName to it.isAttachedToWindow })
    }

    private fun View.screens(): List<View> = descendants().filter { it is FailureView || it is MyVehiclesContainerView }

    /** Signs in as the OTP screen does (as TalbeRaActivityTest): the session goes to the app's login listener. */
    private fun signIn() = runBlocking {
        backend.signUpNewDriver(mobile)
        // A device has an Android ID (Robolectric's has none); the app's role headers carry it.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        backend.appSignIn(app, mobile)
    }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    /** Runs the main looper until [done] holds or 20 s pass. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
