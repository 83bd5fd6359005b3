/*
 * Shows a waiting-time notification as a non-cancellable popup over the main activity, after
 * logging its message at debug level.
 */
package app.di.factories3

import com.zenrevan.android.driverapp.model.notifications.WaitingTimeNotification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.usecases.communication.Priority
import kotlinx.coroutines.withContext
import app.platform.PopupDialog
import app.dispatchers.DispatcherProvider
import logger.android.LoggerProvider

class WaitingTimeNotificationHandler(private val mainActivity: MainActivity) {
    suspend operator fun invoke(notification: WaitingTimeNotification) {
        logger.debug(
            message = { "Executing waiting time notification with message -> ${notification.message}" },
            tag = "WaitingTimeNotificationHandler"
        )
        handle(notification)
    }

    private suspend fun handle(notification: WaitingTimeNotification) {
        showPopup(notification)
    }

    private suspend fun showPopup(notification: WaitingTimeNotification) {
        // The dialog is built and shown on the main dispatcher because it is a view bound to the
        // activity.
        withContext(DispatcherProvider.mainDispatcher) {
            // A missing subject gives a null title and a missing priority falls back to MEDIUM;
            // the callback ignores both of its arguments.
            PopupDialog(
                context = mainActivity,
                logger = logger,
                title = notification.subjectOpt.orElse(null),
                message = notification.message,
                priority = notification.priority.orElse(Priority.MEDIUM),
                isCancelable = false,
                callback = { _, _ -> }
            ).showPopupDialog()
        }
    }

    internal companion object : LoggerProvider
}
