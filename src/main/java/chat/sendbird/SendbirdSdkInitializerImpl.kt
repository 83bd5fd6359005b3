/*
 * Starts the Sendbird UI kit and publishes the init outcome as a StateFlow. init passes an adapter
 * that reads user data from chatInfoRepo each time the kit asks for it. InitResultHandlerImpl
 * turns the kit's callback into false or true on initResultState.
 */
package chat.sendbird

import android.content.Context
import app.session2.ChatInfoReader
import chat.domain.ChatUserInfo
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.push.SendbirdPushHandler
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.interfaces.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logger.android.logger

class SendbirdSdkInitializerImpl(
    private val context: Context,
    private val chatInfoRepo: ChatInfoReader,
    private val handler: SendbirdPushHandler
) : SendbirdSdkInitializer {

    /**
     * Null while no result has been reported, false after a failure, true after success.
     */
    private val initResultState = MutableStateFlow<Boolean?>(null)

    private val initResultStateFlow = initResultState.asStateFlow()

    private val chatUserInfo: ChatUserInfo?
        get() = chatInfoRepo.chatUserInfo

    override fun init(appId: String) {
        SendbirdUIKit.init(SendbirdUIKitAdapterImpl(appId), context)
    }

    override fun isInitializedOrNull(): StateFlow<Boolean?> {
        return initResultStateFlow
    }

    private inner class SendbirdUIKitAdapterImpl(private val appId: String) :
        SendbirdUIKitAdapter {

        /**
         * With no user info the kit receives an empty token.
         */
        override fun getAccessToken(): String = chatUserInfo?.accessKey ?: ""

        override fun getAppId(): String = appId

        override fun getInitResultHandler(): InitResultHandler = InitResultHandlerImpl()

        override fun getUserInfo(): UserInfo = UserInfoImpl()
    }

    private inner class InitResultHandlerImpl : InitResultHandler {

        override fun onInitFailed(e: SendbirdException) {
            // tryEmit on a MutableStateFlow always succeeds, so observers see false at once.
            initResultState.tryEmit(false)
            logger().info(
                message = { "SendbirdInitResultHandler onInitFailed()" },
                tag = "SendbirdSDKInitializerImpl"
            )
        }

        override fun onInitSucceed() {
            // The push handler is registered before true is emitted, so collectors that react to
            // true find it in place.
            SendbirdPushHelper.registerPushHandler(handler)
            initResultState.tryEmit(true)
            logger().info(
                message = { "SendbirdInitResultHandler onInitSucceed()" },
                tag = "SendbirdSDKInitializerImpl"
            )
        }

        override fun onMigrationStarted() {}
    }

    private inner class UserInfoImpl : UserInfo {

        override fun getNickname(): String {
            val nickName = chatUserInfo?.nickName
            return nickName ?: ""
        }

        override fun getProfileUrl(): String? = chatUserInfo?.profileUrl

        override fun getUserId(): String {
            // A missing user or id throws IllegalStateException inside the kit's call.
            return chatUserInfo?.id
                ?: error("User Id cannot be null")
        }
    }
}
