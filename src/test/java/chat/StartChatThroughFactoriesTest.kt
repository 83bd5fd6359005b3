package chat

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.activity4.ActivityResult
import app.activity4.ActivityResultSource
import app.chat2.UserIdStore
import app.http.HttpClientProvider
import app.session2.ChatInfoRepoImpl
import chat.domain.ChatEvent
import chat.factories.ChatInitiateFactory
import chat.factories.InitiateChatServiceFactory
import chat.factories.LaunchChatFactory
import chat.factories.StartSendbirdChannelActivityFactory
import chat.sendbird.ConnectToSendbirdChat
import chat.sendbird.SendbirdSdkInitializerImpl
import com.sun.net.httpserver.HttpServer
import fenlelix.AppCoroutineScope
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import notification.SendbirdNotificationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starting the chat of an order through the app's chat factories: the initiate call goes to the
 * backend, its chat info is kept for the order, and the chat screen opens on the channel it named.
 */
@RunWith(RobolectricTestRunner::class)
class StartChatThroughFactoriesTest {

    /** The backend's chats: one channel an order, made on the first initiate. */
    private val channels = mutableMapOf<String, String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/chat/initiate") { ex ->
            val request = Json.parseToJsonElement(ex.requestBody.reader().readText()).jsonObject
            val orderId = request.getValue("id").jsonPrimitive.content
            val channel = channels.getOrPut(orderId) { "order-chat-${channels.size + 1}" }
            val body = """{"supported":true,"details":{"active":true,"vendor_type":"SENDBIRD",
                "vendor_user_id":"driver-9","vendor_user_name":"Asha","channel_url":"$channel",
                "window_display_name":"Customer of $orderId"}}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun startingTheChatOfAnOrderOpensItsChannel() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val noStoredUser = object : UserIdStore {
            override suspend fun setUserId(userId: String) = Unit
            override suspend fun getUserIdOrNull(): String? = null
            override suspend fun clearUserId() = Unit
        }
        val chatInfoRepo = ChatInfoRepoImpl(ConnectToSendbirdChat(), noStoredUser, this)
        SendbirdSdkInitializerImpl(context, chatInfoRepo, SendbirdNotificationHandler(SendbirdNotificationManager()))
            .init(appId = "test-app")

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val appScope = object : AppCoroutineScope, CoroutineScope by this {}
        val noResults = object : ActivityResultSource {
            override val activityResults = emptyFlow<ActivityResult>()
        }
        val http = object : HttpClientProvider {
            override fun get() = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        }
        val launchChat = LaunchChatFactory.provideLaunchChat(
            appScope, host, chatInfoRepo, noResults, StartSendbirdChannelActivityFactory.provideStartSendbirdChannelActivity()
        )
        val startChat = ChatInitiateFactory.chatInitiate(
            InitiateChatServiceFactory.initiateChatService(http), chatInfoRepo, launchChat
        )

        val chatJob = launch { startChat.invoke("order-31", ChatInitiateRequest.ChatType.Order, ChatEvent.Outgoing.Sending) }
        while (shadowOf(host).peekNextStartedActivityForResult() == null) yield()

        assertEquals("order-chat-1", chatInfoRepo["order-31"]?.details?.channelUrl)
        val started = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(SendbirdChannelActivity::class.java.name, started.component?.className)
        assertEquals("order-chat-1", started.getStringExtra("KEY_CHANNEL_URL"))
        assertEquals("Customer of order-31", started.getStringExtra("window_display_name"))
        chatJob.join()
    }
}
