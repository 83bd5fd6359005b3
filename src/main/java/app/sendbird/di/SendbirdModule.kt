/*
 * Supplies Sendbird chat dependencies by constructing the SDK initializer and exposing concrete
 * classes through their interface types.
 */
package app.sendbird.di

import android.content.Context
import app.session2.ChatInfoReader
import com.sendbird.android.push.SendbirdPushHandler
import app.provider.StateProvider
import chat.sendbird.SendbirdSdkInitializer
import chat.sendbird.SendbirdSdkInitializerImpl
import app.sendbird.session.LocalizedStringProvider
import app.sendbird.session.SendbirdUserIdStoreImpl
import app.chat2.UserIdStore

class SendbirdModule {

    fun provideSendbirdSDKInitializer(
        context: Context,
        chatInfoRepo: ChatInfoReader,
        handler: SendbirdPushHandler,
    ): SendbirdSdkInitializer = SendbirdSdkInitializerImpl(context, chatInfoRepo, handler)

    /**
     * This function and the strings provider below both return the argument itself, only widened
     * to the interface type, so no new instance is made.
     */
    fun provideSendbirdUserIdPref(prefImpl: SendbirdUserIdStoreImpl): UserIdStore = prefImpl

    fun provideSendbirdStringsProvider(provider: LocalizedStringProvider): StateProvider = provider
}
