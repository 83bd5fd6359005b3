package actions

import android.content.Intent
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ui.BaseFragment
import fragmentnavigation.FragmentNavigator

/**
 * The help screen's notifications and intents: one that the screen it returns to handles takes the
 * driver back there; the help screen handles none itself.
 */
class HelpActionHandler(
    private val returnTag: BaseFragment.FragmentTag,
    private val navigator: FragmentNavigator,
) {

    fun handleNotification(notification: Notification) {
        if (notification.type in returnTag.handledNotificationTypes) navigator.showNextFragment(returnTag, null)
    }

    fun handleIntent(intent: Intent) {
        if (intent.action in returnTag.handledIntents) navigator.showNextFragment(returnTag, null)
    }
}
