// Stand-in for the chat SDK's push handler base (the SDK is not served by any registry).
package com.sendbird.android.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

abstract class SendbirdPushHandler {
    abstract fun onMessageReceived(context: Context, remoteMessage: RemoteMessage)
}
