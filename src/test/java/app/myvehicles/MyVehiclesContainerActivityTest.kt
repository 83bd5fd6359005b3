package app.myvehicles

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
import com.zenrevan.android.driverapp.ribs.root.base.loading.LoadingView
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerActivity
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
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
 * Issue 15, job 1 (see and manage my vehicles): a new driver signed up on the backend stand-in signs in, which puts
 * his onboardee record in the app state as the login does; the my-vehicles activity builds the vehicles container
 * for him on its own connector, with its vehicle-list input, and the container attaches its first screen, the
 * loading screen, while it asks the backend for his vehicles, then his vehicle list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class MyVehiclesContainerActivityTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000083"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private var controller: ActivityController<MyVehiclesContainerActivity>? = null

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
    fun theActivityAttachesTheVehiclesContainerForTheSignedInOnboardee() {
        signIn()
        controller = Robolectric.buildActivity(MyVehiclesContainerActivity::class.java).setup()
        val content = controller!!.get().findViewById<ViewGroup>(android.R.id.content)!!
        val container = content.descendants().filterIsInstance<MyVehiclesContainerView>().single()
        // Its first screen is the loading screen; the vehicles call that follows brings his vehicle list.
        settle { container.screens().any { it !is LoadingView } }
        // What the app logged as failing, should the list not come.
        val errors = ShadowLog.getLogs().filter { it.type >= Log.WARN }.map { "${it.tag}: ${it.msg} ${it.throwable}" }
        assertEquals(errors.toString(), listOf("ComposeFrameLayoutContainer"), container.screens().filter { it.isAttachedToWindow }.map { it.javaClass.simpleName })
    }

    private fun View.screens(): List<View> = descendants().filter { it is LoadingView || it is FailureView || it is ComposeFrameLayoutContainer }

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
