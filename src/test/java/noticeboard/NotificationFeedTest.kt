package noticeboard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.tapDrawerRow
import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.UserMessageCreateParams
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.kmputils.flux.components.sendbird.PorterFeedNotificationChannelActivity
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The notification feed from the program's start: on a signed-in driver's home, with the chat SDK set up
 * (serveHosts), the side menu's Notifications row opens the feed channel's screen, which lists the feed's notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class NotificationFeedTest {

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

    private val feedScreen = PorterFeedNotificationChannelActivity::class.java.name

    @Test
    fun theSideMenusNotificationsRowOpensTheFeed() {
        val (_, home) = backend.homeFromStart(app, "9000000741", "5f3a9c2e7b1d7a41", chat = true)
        // The feed's channel holds one notification (the chat SDK stand-in keeps its channels' messages).
        SendbirdChat.getChannel("notification_feed").sendUserMessage(UserMessageCreateParams("Weekly payout sent"))
        home.tapDrawerRow(DrawerItem.Notifications)
        // The start's country screen may have asked for the location before (the host's permission screen): the feed's is looked for.
        val started = awaitOnMain { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == feedScreen } }
        assertEquals("notification_feed", started.getStringExtra("KEY_CHANNEL_URL"))
        val feed = Robolectric.buildActivity(PorterFeedNotificationChannelActivity::class.java, started).setup().get()
        val list = feed.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        assertEquals(1, list.adapter?.itemCount)
    }
}
