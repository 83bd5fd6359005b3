/*
 * Handles a notification-channel callback. It opens the Porter feed notification activity when the
 * Sendbird SDK reports that it is initialized, and shows an error toast otherwise. The check and
 * the launch run in a coroutine on the injected scope, so invoke returns at once.
 */
package `in`.porter.kmputils.flux.components.sendbird

import android.app.Activity
import app.callbacks2.NotificationChannelCallback
import app.provider.StateProvider
import app.ui2.UiActions
import chat.sendbird.SendbirdSdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchSendbirdNotificationCentreAndroid(
    private val activity: Activity,
    private val sdkInitializer: SendbirdSdkInitializer,
    private val sendbirdStringsProvider: StateProvider,
    private val uiUtility: UiActions,
    private val coroutineScope: CoroutineScope
) : NotificationChannelCallback {

    override fun invoke(notificationChannelUrl: String) {
        coroutineScope.launch {
            // Both null and false mean not ready; only an explicit true opens the channel.
            if (sdkInitializer.isInitializedOrNull().value == true) {
                val intent =
                    PorterFeedNotificationChannelActivity.newIntent(
                        activity,
                        notificationChannelUrl
                    )
                activity.startActivity(intent)
            } else {
                uiUtility.showToast(sendbirdStringsProvider.get().sdkErrorMsg)
            }
        }
    }
}
