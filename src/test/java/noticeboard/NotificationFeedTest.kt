package noticeboard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.tapDrawerRow
import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.UserMessageCreateParams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.kmputils.flux.components.sendbird.PorterFeedNotificationChannelActivity
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Issue 53, job 3 (the notification feed) from the program's start: on a signed-in driver's home the side menu's
 * Notifications row shows the chat SDK's error until the SDK is set up; once the app graph's one initializer has set it
 * up, the row opens the feed channel's screen, which lists the feed's notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class NotificationFeedTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    private val feedScreen = PorterFeedNotificationChannelActivity::class.java.name

    @Test
    fun theSideMenusNotificationsRowOpensTheFeed() {
        val (_, home) = backend.homeFromStart(app, "9000000741", "5f3a9c2e7b1d7a41")
        // Before the chat SDK is set up the row tells the driver so and opens nothing.
        home.tapDrawerRow(DrawerItem.Notifications)
        assertEquals(app.getString(R.string.dark_blue), awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == feedScreen })
        // The chat app id is a hidden config key on this host (its native library's stand-in hands it back empty), so the
        // SDK is set up here as InitialiseSendbird sets it up at the start, on the app graph's initializer.
        app.appComponent.sendbirdSDKInitializer().init("chat-app")
        // The feed's channel holds one notification (the chat SDK stand-in keeps its channels' messages).
        SendbirdChat.getChannel("notification_feed").sendUserMessage(UserMessageCreateParams("Weekly payout sent"))
        home.tapDrawerRow(DrawerItem.Notifications)
        val started = awaitOnMain { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == feedScreen } }
        assertEquals("notification_feed", started.getStringExtra("KEY_CHANNEL_URL"))
        val feed = Robolectric.buildActivity(PorterFeedNotificationChannelActivity::class.java, started).setup().get()
        val list = feed.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        assertEquals(1, list.adapter?.itemCount)
    }
}
