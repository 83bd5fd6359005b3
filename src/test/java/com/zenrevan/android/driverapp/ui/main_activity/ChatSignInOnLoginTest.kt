package com.zenrevan.android.driverapp.ui.main_activity

import android.os.Looper.getMainLooper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import com.sendbird.android.SendbirdChat
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import backend.appSignIn
import backend.restoreHosts
import backend.startMainActivity

/**
 * From the program's start: once the driver's login completes (MainActivity's login checks, which the
 * root's navigation runs), the chat sign-in asks the backend stand-in for his chat user and connects him to the
 * chat SDK that the app set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ChatSignInOnLoginTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000017"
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
    fun theDriverIsSignedInToTheChatOnceHisLoginCompletes() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val activity = startMainActivity(app, backend, chat = true)
        // The driver signs in as the OTP screen does (off the main thread, which the app's work needs meanwhile).
        val signIn = CoroutineScope(Dispatchers.IO).async {
            backend.appSignIn(app, mobile)
        }
        await { signIn.isCompleted }
        runBlocking { signIn.await() }

        activity.executeOnLoginCompleteChecks()

        await { backend.driver(mobile).chatUserId != null && SendbirdChat.currentUser?.userId == backend.driver(mobile).chatUserId }
        assertEquals(backend.driver(mobile).chatUserId, SendbirdChat.currentUser?.userId)
    }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
