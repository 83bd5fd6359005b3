/*
 * Connects the app to the MoEngage push SDK. Construction sets up the notification channels. The
 * other methods forward push payloads, FCM tokens and permission results to the SDK.
 * registerListener installs a listener whose click handler publishes the payload's "gcm_webUrl"
 * value to the mutable deeplink stream, which DeeplinkStream collectors then receive.
 */
package app.push

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.moengage.pushbase.push.PushMessageListener

class PushNotificationManager(
    private val context: Application,
    private val mutableNotificationDeeplinkStream: MutableDeeplinkStream
) {
    /**
     * Channels are set up during construction, before any payload or token is passed on.
     */
    init {
        setUpChannels()
    }

    private fun setUpChannels() {
        MoEPushHelper.getInstance().setUpNotificationChannels(context)
    }

    fun handleNotification(data: Bundle) {
        MoEFireBaseHelper.getInstance().passPushPayload(context, data)
    }

    fun registerListener() {
        MoEPushHelper.getInstance().registerMessageListener(DeeplinkPushListener())
    }

    fun updatePushPermission(isGranted: Boolean) {
        MoEPushHelper.getInstance().pushPermissionResponse(context, isGranted)
    }

    fun uploadFCMToken(token: String) {
        MoEFireBaseHelper.getInstance().passPushToken(context, token)
    }

    inner class DeeplinkPushListener : PushMessageListener() {
        override fun onNotificationClick(activity: Activity, payload: Bundle): Boolean {
            // A payload without "gcm_webUrl" is passed to the base listener's click handling.
            when (val deeplinkUrl = payload.getString("gcm_webUrl")) {
                null -> return super.onNotificationClick(activity, payload)
                else -> {
                    mutableNotificationDeeplinkStream.update(deeplinkUrl)
                    // Returns true after publishing the URL, instead of calling the base handling.
                    return true
                }
            }
        }
    }

    companion object
}
