package app.veltaza.di

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountryView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.time.Duration
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity

/**
 * Issue 6, job 1, from the program's start: a new install asks for the location (the host's dialog) to find
 * the country. The driver refuses it; the network geolocation has no key (the native config's hidden keys are
 * empty here), so the country can't be resolved and the manual country selection attaches. He picks India: it is
 * the app's country and the logged-out flow moves on to registration.
 * It runs in the start's JVM and Robolectric sandbox (the start's shadow and graphics mode): a JVM binds the native
 * config library to one class loader, and the country screen needs its keys.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class CountryFromStartTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun refusedLocationLeadsToTheCountryChoice() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val asked = mutableListOf<String>()
        var answered: ShadowActivity.PermissionsRequest? = null
        // The host's dialog: each location request that the app makes is refused, once the app waits for the answer: the
        // request is made on the interactor's background work before it listens to the activity's permission events,
        // which keep no answer for a later listener.
        val answers = BaseActivity::class.java.getDeclaredField("permissionEventChannel").apply { isAccessible = true }.get(activity)
        val listeners = answers.javaClass.getDeclaredField("subscribers").apply { isAccessible = true }
        val picker = settle("the country selection") {
            shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered && (listeners.get(answers) as List<*>).isNotEmpty() }?.let { request ->
                answered = request
                asked += request.requestedPermissions
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            }
            find(content, CountrySelectionView::class.java).firstOrNull()
        }
        assertTrue("android.permission.ACCESS_FINE_LOCATION" in asked)

        settle("India offered") { find(picker, CountryView::class.java).firstOrNull { "India" in texts(it) } }.performClick()

        settle("registration") { find(content, RegistrationView::class.java).firstOrNull() }
        assertEquals(Country2.India, app.appComponent.countryRepo().country)
        assertTrue(find(content, CountrySelectionView::class.java).isEmpty())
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
