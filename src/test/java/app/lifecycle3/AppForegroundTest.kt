package app.lifecycle3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MainApplication registers its lifecycle observer with the process's lifecycle, so
 * the app's one-time location fetch (the go-online card's and the arrived-at-point's current location)
 * goes on while the app is in the foreground (here to the permission check, which no grant passes) and
 * answers no location once the app has gone to the background. The process's lifecycle is one object for
 * the whole test JVM, bound to the first test's application, so the test moves it as the host would.
 */
@RunWith(RobolectricTestRunner::class)
class AppForegroundTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val fetcher = app.appComponent.oneTimeLatLongFetcher()
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    /** The observer hands each event to the stream in the app scope, so the answer may come a moment later. */
    private fun fetchUntil(expected: String): String {
        var outcome = fetch()
        val end = System.currentTimeMillis() + 5_000
        while (outcome != expected && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            outcome = fetch()
        }
        return outcome
    }

    private fun fetch(): String = runBlocking {
        try {
            "location ${fetcher.fetchCurrentLatLng()}"
        } catch (e: LocationServiceException.PermissionException) {
            "permission check"
        }
    }

    @Test
    fun theCurrentLocationIsFetchedOnlyWhileTheAppIsInTheForeground() {
        // An earlier test may have left the process resumed: this application's observer then got the
        // create, start and resume events at once on registering, each handed on in a coroutine of its
        // own, in any order. Go to the background first, and hand the start on before the resume.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        fetchUntil("location null")
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        Thread.sleep(500)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertEquals("permission check", fetchUntil("permission check"))

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertEquals("location null", fetchUntil("location null"))
    }
}
