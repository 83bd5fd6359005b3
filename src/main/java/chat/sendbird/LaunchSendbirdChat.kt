/*
 * Opens the Sendbird channel screen for an order and suspends until that screen returns a result.
 * invoke first requires the SDK to be initialized. It then reads the channel URL and title from
 * chatInfoRepo and starts the activity with request code 100. Last, it waits on
 * activityResultStream for the first result carrying that code. The class is also a CoroutineScope
 * built from the context passed to its constructor.
 */
package chat.sendbird

import android.app.Activity
import app.activity4.ActivityResult
import app.activity4.ActivityResultSource
import app.callbacks2.CustomMessageCallback
import activechat.MutableActiveChatRepo as ActiveChatWriter
import app.session2.ChatInfoReader
import chat.domain.ChatEvent
import com.sendbird.android.SendbirdChat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import logger.android.logger

class LaunchSendbirdChat(
    coroutineContext: CoroutineContext,
    private val activity: Activity,
    private val chatInfoRepo: ChatInfoReader,
    private val activityResultStream: ActivityResultSource,
    mutableActiveChatRepo: ActiveChatWriter?,
    private val startSendbirdChannelActivity: StartSendbirdChannelActivity,
) : CustomMessageCallback, CoroutineScope {

    /**
     * Called first in invoke, so an uninitialized SDK fails with IllegalStateException before any
     * lookup or launch.
     */
    private fun ensureSdkInitialized() {
        if (!SendbirdChat.isInitialized()) {
            val errorMessage = "Sendbird SDK is not initialized"
            logger().error(message = { errorMessage }, tag = "LaunchSendbirdChat")
            throw IllegalStateException(errorMessage)
        }
    }

    private fun handleActivityResult(activityResult: ActivityResult) {
        logger().info(
            message = { "LaunchSendbirdChat handleActivityResult($activityResult)" },
            tag = "LaunchSendbirdChat"
        )

        // A cancelled screen ends handling here, before the intent extras are read.
        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            return
        }

        activityResult.data?.getStringExtra("order_id")
    }

    /**
     * Suspends until a result with request code 100 is emitted; earlier results with other codes
     * are skipped. If the stream completes first, firstOrNull yields null and nothing is handled.
     */
    private suspend fun registerForActivityResult() {
        activityResultStream.activityResults
            .filter { it.requestCode == START_CHAT_REQUEST_CODE }
            .firstOrNull()
            ?.let(::handleActivityResult)
    }

    override suspend fun invoke(orderId: String, customMessageType: ChatEvent) {
        ensureSdkInitialized()

        // A missing order, details or URL throws IllegalStateException, so no activity is started.
        val channelUrl = chatInfoRepo.get(orderId)?.details?.channelUrl
            ?: error("Channel Url cannot be null")

        // A missing title becomes an empty string rather than an error.
        val windowDisplayName = chatInfoRepo.get(orderId)?.details?.windowDisplayName ?: ""

        logger().info(
            message = { "LaunchSendbirdChat invoke($orderId, $customMessageType) | channelUrl: $channelUrl" },
            tag = "LaunchSendbirdChat"
        )

        startSendbirdChannelActivity.invoke(
            activity = activity,
            channelUrl = channelUrl,
            windowDisplayName = windowDisplayName,
            orderId = orderId,
            requestCode = START_CHAT_REQUEST_CODE,
            customMessageType = customMessageType
        )

        // Runs after the launch, so invoke returns only once the channel screen's result is seen
        // or the stream ends.
        registerForActivityResult()
    }

    private val scope = CoroutineScope(coroutineContext)

    /**
     * Delegates to the scope built from the constructor's context, so cancelling that context
     * cancels this scope too.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        private const val START_CHAT_REQUEST_CODE = 100
    }
}
