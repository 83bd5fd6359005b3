/*
 * Carries out force commands delivered as notifications. Offline and online switch the
 * application's online status and clear the cart, and logout turns the optional subject and the
 * message into a LogoutReason. Popup either updates a flash-card campaign timestamp or shows a
 * dialog on the main dispatcher. App config and the flash-cards repository arrive through
 * Providers, so they are only fetched when a popup command needs them.
 */
package app.di.factories3

import analytics3.AppConfigProvider
import analytics5.AnalyticsTracker
import analytics5.Cart
import analytics6.AnalyticsEvent
import app.dispatchers.mainDispatcher
import app.platform.PopupDialog
import app.prefs4.AppState
import com.zenrevan.android.driverapp.model.notifications.ForceCommandNotification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import flashcards.FlashCardsRepo
import flashcards2.CampaignTimestampStore
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import javax.inject.Provider
import root.params.LogoutReason

/**
 * Handles a force command notification. The command is one of
 * offline
 * online
 * logout
 * popup
 *
 * After handling, the notification's sent timestamp is stored as the last force command timestamp.
 */
class HandleForceCommandNotification(
  private val appState: AppState,
  private val mainApplication: MainApplication,
  private val cart: Cart,
  private val mainActivity: MainActivity,
  private val analyticsManager: AnalyticsTracker,
  private val appConfigRepo: Provider<AppConfigProvider>,
  private val flashCardsRepo: Provider<FlashCardsRepo>
) {
  /**
   * The companion supplies `logger`, which is used here and also handed to the dialog.
   */
  companion object : LoggerProvider

  suspend operator fun invoke(notification: ForceCommandNotification) {
    logger.debug(
      message = { "Executing force command notification with command -> ${notification.command}" },
      tag = "HandleForceCommandNotification"
    )
    when (notification.command) {
      ForceCommandNotification.Command.offline   -> handleOffline(notification)
      ForceCommandNotification.Command.online    -> handleOnline(notification)
      ForceCommandNotification.Command.logout    -> handleLogout(notification)
      ForceCommandNotification.Command.popup     -> handlePopupCommand(notification)
    }

    // This runs after the handler for any command, including the flash-card branch, because that
    // `return` only leaves handlePopupCommand. If a handler throws, the timestamp is not stored.
    appState.setLastForceCommandTimestamp(notification.sentTs)
  }

  /**
   * This and handleOnline differ only in the boolean. In both, the analytics event is recorded
   * before the status changes.
   */
  private suspend fun handleOffline(notification: ForceCommandNotification) {
    recordCommandEvent(notification.command.name)
    mainApplication.setOnlineStatus(false)
    cart.delete()
  }

  private suspend fun handleOnline(notification: ForceCommandNotification) {
    recordCommandEvent(notification.command.name)
    mainApplication.setOnlineStatus(true)
    cart.delete()
  }

  private suspend fun handleLogout(notification: ForceCommandNotification) {
    recordCommandEvent(notification.command.name)
    // Without a subject, the reason's first field is null.
    mainActivity.logout(LogoutReason(notification.subjectOpt.orElse(null), notification.message))
  }

  private suspend fun handlePopupCommand(notification: ForceCommandNotification) {
    // Flash card campaign notifications only update the campaign timestamp instead of showing a popup
    if (appConfigRepo.get().getAppConfig().enableFlashCards &&
        "Trip based creation" == notification.subject
    ) {
      // The flash-cards provider is only resolved in this branch, while app config is fetched for
      // every popup.
      val flashCardsRepo = flashCardsRepo.get()
      // A new store is built around the repository for each notification.
      val campaignTimestampStore = CampaignTimestampStore(flashCardsRepo)
      campaignTimestampStore.updateCampaignTimestamp(notification.sentTs)
      return
    }

    // A null callback means closing the dialog triggers nothing further.
    showPopup(notification, null)
  }

  /**
   * The event type is the enum constant's name, for example "offline".
   */
  private fun recordCommandEvent(command: String) =
    analyticsManager.recordAnalyticsEvent(
      AnalyticsEvent.AppEvent.HandlingForceCommandNotification(
        type = command
      )
    )

  private suspend fun showPopup(
    notification: ForceCommandNotification,
    onCloseCommand: (() -> Unit)?
  ) {
    val message = notification.message
    // This is a case-insensitive substring match that only adds a view-shown event. The popup is
    // shown either way.
    if (message.contains(
        "Online Payment has been received",
        ignoreCase = true
      )
    ) {
      analyticsManager.recordViewShown(
        "HandleForceCommandNotification",
        "online_payment_force_command_ack"
      )
    }

    // The dialog is built and shown with the activity as context, so it runs on the main
    // dispatcher, and the caller suspends until that is done.
    withContext(mainDispatcher) {
      // A missing priority falls back to MEDIUM. The callback ignores both arguments and invokes
      // onCloseCommand only when it is non-null.
      PopupDialog(
        context = mainActivity,
        logger = logger,
        title = notification.subjectOpt.orElse(null),
        message = notification.message,
        priority = notification.priority.orElse(Priority.MEDIUM),
        isCancelable = false,
        callback = { _, _ -> onCloseCommand?.invoke() }
      ).showPopupDialog()
    }
  }
}
