// Stand-in for the chat SDK's push helper (the SDK is not served by any registry): no network, so
// registering only keeps the handler; no push token is sent anywhere.
package com.sendbird.android.push

object SendbirdPushHelper {
    @Volatile
    var pushHandler: SendbirdPushHandler? = null
        private set

    @JvmStatic
    fun registerPushHandler(handler: SendbirdPushHandler) {
        pushHandler = handler
    }
}
