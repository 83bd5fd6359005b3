package app.di5

import androidx.lifecycle.Lifecycle
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.model.notifications.ForceCommandNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import app.dispatchers.DispatcherProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.Logger2
import prime.RefreshPrimeV2
import app.prefs4.AppState

class AppNotificationHandler(
    private val appScopeProvider: DispatcherBasedScopeProvider,
    private val refreshPrimeV2Detail: Provider<RefreshPrimeV2>,
    private val appState: AppState,
    private val talbeRenAnalyticsReporter: TalbeRenAnalyticsReporter,
    private val restartMainActivity: suspend (notification: Notification) -> Unit,
    private val passToMainActivityNow: (activity: MainActivity, notification: Notification) -> Unit
) {

    suspend fun handleNotification(notification: Notification, mainActivity: Optional<MainActivity>) {
        // Order, offer, walkthrough, unhandled and unknown notifications are dropped here with no
        // action.
        when (notification) {
            is OrderNotification -> Unit
            is ForceCommandNotification -> handleForceCommandNotification(
                appScopeProvider, mainActivity, notification
            )
            is MessageNotification -> passToMainActivity(notification, mainActivity)
            is LocalOfferNotification -> Unit
            is WalkthroughNotification -> Unit
            is CashHeldNotification -> mainActivity.ifPresentOrElse({
                // Reporting runs in its own coroutine, so this function returns without waiting
                // for analytics.
                appScopeProvider.launch {
                    trackNotificationEvent("cash_held_notification_processed", notification)
                }
            }, {
                appScopeProvider.launch {
                    trackNotificationEvent("cash_held_notification_ignored", notification)
                    logger.warn(
                        message = { "No main activity to handle cash collection notification" },
                        tag = "AppNotificationHandler"
                    )
                }
            })
            is PrimeSubscriptionNotification -> mainActivity.ifPresent { activity ->
                appScopeProvider.launch {
                    // Only STARTED or RESUMED counts as visible; a created but stopped activity
                    // gets no refresh.
                    val isVisible = activity.lifecycle.currentState in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)
                    if (isVisible) {
                        refreshPrimeV2Detail.get().invoke("Notification")
                    }
                }
            }
            is UnHandledNotification -> Unit
            else -> Unit
        }
    }

    /**
     * Determines from the notification's metadata whether it is a flashCard popup.
     */
    private fun isFlashCardPopup(notification: ForceCommandNotification): Boolean {
        // Both must hold, and the threshold is an exact, case-sensitive string match.
        return notification.threshold == "Incentive Campaign" && notification.urls.centerInfo != null
    }

    private suspend fun trackNotificationEvent(eventName: String, notification: Notification) {
        talbeRenAnalyticsReporter.reportEvent(
            eventName = eventName,
            additionalProperties = buildNotificationEventProperties(notification)
        )
    }

    /**
     * Hands the notification to the main activity, or restarts it when there is none.
     */
    private fun passToMainActivity(notification: Notification, mainActivity: Optional<MainActivity>) {
        mainActivity.ifPresentOrElse({
            passToMainActivityNow(it, notification)
        }, {
            // restartMainActivity suspends and this function does not, so the restart runs in a
            // new coroutine.
            appScopeProvider.launch {
                restartMainActivity(notification)
            }
        })
    }

    private fun handleForceCommandNotification(
        scope: CoroutineScope,
        mainActivity: Optional<MainActivity>,
        notification: ForceCommandNotification
    ) {

        mainActivity.ifPresentOrElse({
            passToMainActivityNow(it, notification)
        }, {

            // With no activity, a flash-card popup only records its sent time and never restarts
            // the activity; other force commands restart it.
            scope.launch(context = DispatcherProvider.ioDispatcher) {
                if (isFlashCardPopup(notification)) {
                    appState.putLong("incentive_campaign_launched_ts", notification.sentTs)
                } else {
                    restartMainActivity(notification)
                }
            }
        })
    }

    companion object {
        /**
         * Must be assigned before a cash-held notification arrives with no activity, or reading it
         * throws.
         */
        lateinit var logger: Logger2
    }
}
