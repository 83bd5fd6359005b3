package noticeboard

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat2.UserIdStore
import app.sendbird.session.LocalizedStringProvider
import app.session2.ChatInfoRepoImpl
import app.ui3.UiUtilityImpl
import chat.SendbirdNotificationHandler
import chat.sendbird.ConnectToSendbirdChat
import chat.sendbird.SendbirdSdkInitializerImpl
import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.UserMessageCreateParams
import com.zenrevan.android.driverapp.R
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid
import `in`.porter.kmputils.flux.components.sendbird.PorterFeedNotificationChannelActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import notification.SendbirdNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 2: the notification feed opens once chat is ready, and shows the driver's notifications.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationFeedTest {

    @Test
    fun feedOpensOnceChatIsReadyAndListsTheNotifications() = runBlocking {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = host.requireViewById<ViewGroup>(android.R.id.content)
        val noStoredUser = object : UserIdStore {
            override suspend fun setUserId(userId: String) = Unit
            override suspend fun getUserIdOrNull(): String? = null
            override suspend fun clearUserId() = Unit
        }
        val chatInfoRepo = ChatInfoRepoImpl(ConnectToSendbirdChat(), noStoredUser, this)
        val sdkInitializer = SendbirdSdkInitializerImpl(
            host, chatInfoRepo, SendbirdNotificationHandler(SendbirdNotificationManager())
        )
        val openFeed = LaunchSendbirdNotificationCentreAndroid(
            host, sdkInitializer, LocalizedStringProvider(host), UiUtilityImpl(root, host, EnglishLocale), this
        )

        openFeed("feed-driver-7")
        yield()
        assertEquals(host.getString(R.string.dark_blue), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)

        sdkInitializer.init(appId = "test-app")
        SendbirdChat.getChannel("feed-driver-7").sendUserMessage(UserMessageCreateParams("Weekly payout sent"))
        openFeed("feed-driver-7")
        yield()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(PorterFeedNotificationChannelActivity::class.java.name, started.component?.className)
        assertEquals("feed-driver-7", started.getStringExtra("KEY_CHANNEL_URL"))
        val feed = Robolectric.buildActivity(PorterFeedNotificationChannelActivity::class.java, started).setup().get()
        val list = feed.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        assertEquals(1, list.adapter?.itemCount)
    }
}
