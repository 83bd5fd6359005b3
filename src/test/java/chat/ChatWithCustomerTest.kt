package chat

import android.app.Activity
import android.app.Application
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.activity4.ActivityResult
import app.activity4.ActivityResultSource
import app.chat2.UserIdStore
import app.session2.ChatInfoRepoImpl
import chat.domain.ChatEvent
import chat.initiate.InitiateChatImpl
import chat.initiate.InitiateChatService
import chat.sendbird.ConnectToSendbirdChat
import chat.sendbird.LaunchSendbirdChat
import chat.sendbird.SendbirdSdkInitializerImpl
import com.sendbird.android.SendbirdChat
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelLauncher
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import notification.SendbirdNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 1: the driver opens the chat of an order and sends the customer a message.
 * The chat screen reads its dependencies from the app's own MainApplication.
 */
@RunWith(RobolectricTestRunner::class)
class ChatWithCustomerTest {

    private val initiateResponse = """
        {"supported": true, "details": {"active": true, "vendor_type": "SENDBIRD",
         "vendor_user_id": "driver-42", "vendor_user_name": "Ravi", "channel_url": "order-7-chat",
         "window_display_name": "Customer", "credentials": {"access_key": "k", "expires_at": "2030"}}}
    """.trimIndent()

    @Test
    fun driverSendsTheCustomerAMessageFromTheOrderChat() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val noStoredUser = object : UserIdStore {
            override suspend fun setUserId(userId: String) = Unit
            override suspend fun getUserIdOrNull(): String? = null
            override suspend fun clearUserId() = Unit
        }
        val chatInfoRepo = ChatInfoRepoImpl(ConnectToSendbirdChat(), noStoredUser, this)
        val sdkInitializer = SendbirdSdkInitializerImpl(
            context, chatInfoRepo, SendbirdNotificationHandler(SendbirdNotificationManager())
        )
        sdkInitializer.init(appId = "test-app")
        assertEquals(true, sdkInitializer.isInitializedOrNull().value)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = MutableSharedFlow<ActivityResult>()
        val resultSource = object : ActivityResultSource {
            override val activityResults: Flow<ActivityResult> = results
        }
        val launchChat = LaunchSendbirdChat(coroutineContext, host, chatInfoRepo, resultSource, null, SendbirdChannelLauncher())
        val service = object : InitiateChatService {
            override suspend fun initiate(chatInitiateRequest: ChatInitiateRequest): ChatInfoAM =
                Json.decodeFromString(ChatInfoAM.serializer(), initiateResponse)
        }
        val chatJob = launch {
            InitiateChatImpl(service, chatInfoRepo, launchChat)
                .invoke("order-7", ChatInitiateRequest.ChatType.Order, ChatEvent.Outgoing.Sending)
        }
        while (shadowOf(host).peekNextStartedActivityForResult() == null) kotlinx.coroutines.yield()

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(SendbirdChannelActivity::class.java.name, started.intent.component?.className)
        assertEquals("order-7-chat", started.intent.getStringExtra("KEY_CHANNEL_URL"))

        val chatScreen = Robolectric.buildActivity(SendbirdChannelActivity::class.java, started.intent).setup().get()
        val root = chatScreen.requireViewById<ViewGroup>(android.R.id.content)
        root.find<EditText>().setText("Reaching the pickup in 5 minutes")
        root.find<Button>().performClick()

        val sent = SendbirdChat.getChannel("order-7-chat").getMessages(null).single()
        assertEquals("Reaching the pickup in 5 minutes", sent.message)
        assertEquals("driver-42", sent.sender?.userId)
        assertEquals(1, root.find<RecyclerView>().adapter?.itemCount)

        chatScreen.onBackPressed()
        val closed = shadowOf(chatScreen)
        assertEquals("order-7", closed.resultIntent.getStringExtra("order_id"))
        results.emit(ActivityResult(started.requestCode, closed.resultCode, closed.resultIntent))
        chatJob.join()
    }

    private inline fun <reified T : View> View.find(): T = findIn(this, T::class.java)
        ?: throw NoSuchElementException(T::class.java.simpleName)

    private fun <T : View> findIn(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view !is ViewGroup) return null
        return (0 until view.childCount).firstNotNullOfOrNull { findIn(view.getChildAt(it), type) }
    }
}
