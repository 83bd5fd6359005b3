/*
 * Static factories for opening a chat screen. provideLaunchChat wraps the activity, chat-info
 * reader, activity-result stream and channel launcher in a LaunchSendbirdChat that runs on the app
 * scope's coroutine context. The launcher can come from provideStartSendbirdChannelActivity, so a
 * caller normally obtains it first and then passes it in.
 */
package chat.factories

import android.app.Activity
import app.activity4.ActivityResultSource
import app.callbacks2.CustomMessageCallback
import app.session2.ChatInfoReader
import chat.sendbird.LaunchSendbirdChat
import chat.sendbird.StartSendbirdChannelActivity
import fenlelix.AppCoroutineScope
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelLauncher

abstract class ChatLaunchProvider {
    companion object {
        /**
         * The unnamed null may sit among named arguments only because it occupies the parameter's
         * declared position; moving it would fail to compile.
         */
        @JvmStatic
        fun provideLaunchChat(
            scope: AppCoroutineScope,
            activity: Activity,
            chatInfoRepo: ChatInfoReader,
            activityResultStream: ActivityResultSource,
            startSendbirdChannelActivity: StartSendbirdChannelActivity
        ): CustomMessageCallback =
            LaunchSendbirdChat(
                coroutineContext = scope.coroutineContext,
                activity = activity,
                chatInfoRepo = chatInfoRepo,
                activityResultStream = activityResultStream,
                null,
                startSendbirdChannelActivity = startSendbirdChannelActivity
            )

        /**
         * Each call creates a new launcher with no arguments; nothing is cached.
         */
        @JvmStatic
        fun provideStartSendbirdChannelActivity(): StartSendbirdChannelActivity = SendbirdChannelLauncher()
    }
}
