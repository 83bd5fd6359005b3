package noticeboard

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.chooseAppLanguage
import backend.chooseCountry
import backend.clearComposeDispatcher
import backend.restoreHosts
import backend.signIn
import backend.signInOnTheOtpScreen
import backend.startMainActivity
import backend.views
import com.google.gson.JsonParser
import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.User
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * The notice board's notification bell from the program's start, with the chat SDK set up (serveHosts): the driver had
 * read the notification feed, and two notifications came since, which the chat SDK stand-in holds. He signs in on the OTP
 * screen (a new install: India and English chosen first); the root attaches his offline home and the login's checks connect him to chat: the home's bell counts the two.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class FeedUnreadBellTest {

    private val backend = BackendStandIn.start(0)
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val mobile = "9000000742"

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
    fun theOfflineHomesBellCountsHisUnreadNotificationsOnceChatIsConnected() {
        // His chat user, as the backend stand-in makes it for him (chat/user-details).
        val (session, client) = backend.signIn(mobile)
        val uuid = session.roleApiItemList.single().uuid
        val chatUser = runBlocking { client.get("/chat/user-details?user_type=DRIVER&uuid=$uuid").bodyAsText() }
            .let { JsonParser.parseString(it).asJsonObject["vendor_user_id"].asString }
        // The feed as the chat service holds it: read by him up to now, then two notifications from the feed's sender.
        val feed = SendbirdChat.getChannel("notification_feed")
        feed.markAsRead(chatUser)
        Thread.sleep(5)
        SendbirdChat.connect(User("porter_feed", "Porter", ""))
        feed.sendUserMessage(UserMessageCreateParams("Weekly payout sent"))
        feed.sendUserMessage(UserMessageCreateParams("New training step"))

        clearComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d7a42")
        val activity = startMainActivity(app, backend, chat = true)
        activity.chooseCountry("India")
        activity.chooseAppLanguage("English")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        backend.signInOnTheOtpScreen(activity, mobile)
        val home = awaitOnMain { activity.window.decorView.views().filterIsInstance<HomeView>().firstOrNull()
            ?.takeIf { it.findViewById<ViewGroup>(R.id.home_container)?.getChildAt(0) is BrimeNexView } }
        awaitOnMain { home.findViewById<TextView>(R.id.notification_count_text)?.takeIf { it.text.toString() == "2" } }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.notification_count_container)!!.visibility)
    }
}
