package com.zenrevan.android.driverapp.ribs.root

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import failure.FailureListener
import failure.FailureParams
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import root.params.LogoutReason

/**
 * The root's jobs from the program's start: logging out (MainActivity.logout, as a
 * force-logout push does) runs through the root graph's LogoutAction: the session is cleared and
 * the root attaches the logged-out screen again, telling the driver why; and the failure screen
 * that the root attaches hands its retry to the listener that came with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class RootJobsTest {

    @Test
    fun logoutClearsTheSessionAndReturnsToTheLoggedOutScreen() = started { activity ->
        val first = await(activity) { it.isNotEmpty() }.first()
        runBlocking {
            activity.appState.setAuthToken("token-1")
            activity.appState.setIsLoggedIn(true)
            activity.logout(LogoutReason("Logged out", "You were logged in on another device"))
        }
        val attached = await(activity) { views -> views.any { it !== first } && ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(first.javaClass, attached.last().javaClass)
        assertEquals("You were logged in on another device", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        runBlocking {
            assertFalse(activity.appState.isLoggedIn())
            assertFalse(activity.appState.getAuthTokenOpt().isPresent)
        }
    }

    @Test
    fun theFailureScreensRetryReachesItsListener() = started { activity ->
        await(activity) { it.isNotEmpty() }
        var retried = false
        val listener = object : FailureListener {
            override fun onRetryClicked() { retried = true }
        }
        runBlocking { activity.attachFailure(FailureParams(IOException("no network"), "No internet", null, AppFlow.UNDEFINED_FLOW), listener) }
        val failure = await(activity) { views -> views.any { it is FailureView } }.first { it is FailureView }
        val retry = failure.findViewById<View>(com.zenrevan.android.driverapp.R.id.btnRetry)!!
        await(activity) { retry.hasOnClickListeners() } // the screen listens once attached
        retry.performClick()
        await(activity) { retried }
        assertTrue(retried)
    }

    @Test
    fun aSecondFailureScreenReplacesTheFirst() = started { activity ->
        await(activity) { it.isNotEmpty() }
        val listener = object : FailureListener {
            override fun onRetryClicked() = Unit
        }
        runBlocking { activity.attachFailure(FailureParams(IOException("no network"), "No internet", null, AppFlow.UNDEFINED_FLOW), listener) }
        await(activity) { views -> views.any { it is FailureView } }
        runBlocking { activity.attachFailure(FailureParams(IOException("timed out"), "Server busy", null, AppFlow.UNDEFINED_FLOW), listener) }
        val views = await(activity) { views ->
            views.any { it is FailureView && it.findViewById<TextView>(com.zenrevan.android.driverapp.R.id.secondaryText)?.text?.toString() == "Server busy" }
        }
        assertEquals(1, views.count { it is FailureView })
    }

    private fun started(job: (MainActivity) -> Unit) {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
            job(activity)
        } finally {
            // WorkManager's instance is static and outlives this test's application (see SuspensionPushBlocksGoOnlineTest).
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    private fun await(activity: Activity, done: (List<View>) -> Boolean): List<View> {
        for (i in 0 until 80) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250))
            val views = rootChildren(activity.findViewById<View>(android.R.id.content)!!)
            if (done(views)) return views
            Thread.sleep(50)
        }
        throw AssertionError("the root shows ${rootChildren(activity.findViewById<View>(android.R.id.content)!!)}")
    }

    /** The views that the root RIB attached: the children of its view's containers. */
    private fun rootChildren(view: View): List<View> {
        if (view is RootView) {
            return (0 until view.childCount).map(view::getChildAt).filterIsInstance<ViewGroup>()
                .flatMap { container -> (0 until container.childCount).map(container::getChildAt) }
        }
        return if (view is ViewGroup) (0 until view.childCount).flatMap { rootChildren(view.getChildAt(it)) } else emptyList()
    }
}
