/*
 * Picks the notification status and renders it into RemoteViews for the location notification
 * layout. An order in the cart means on trip; otherwise app state decides between online and
 * offline. `getRemoteViews` reads the status at once through the non-suspending checks. A
 * coroutine on the application logs a matching message using the suspending checks.
 */
package app.location4

import analytics14.AnalyticsTracker
import analytics5.Cart
import analytics5.ResourceProvider
import app.prefs4.AppState
import android.widget.RemoteViews
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.launch
import logger.android.LoggerProvider

class TalvaFenView constructor(
  private val appState: AppState,
  private val cart: Cart,
  private val resourceProvider: ResourceProvider,
  private val mainApplication: MainApplication,
  private val analytics: AnalyticsTracker,
) {

  /**
   * Uses the same priority as `getNotificationContent`: an order that is present wins over the
   * online state.
   */
  private suspend fun getLoggingMessage(): String {
    return when {
      cart.isOrderPresent() -> {
        "Setting on trip notification"
      }
      appState.isOnline() -> {
        "Setting online notification"
      }
      else -> {
        "Setting offline notification"
      }
    }
  }

  private fun setNotificationIcon(remoteViews: RemoteViews, iconRes: Int) = remoteViews.setImageViewResource(R.id.status_icon, iconRes)

  /**
   * Returns resource ids only; `getRemoteViews` resolves the colour and the string. For example,
   * with no order but online, this gives the attention icon, yellow, and the `notif_online` title.
   */
  private fun getNotificationContent() = when {
    cart.isOrderPresentNonSuspended() -> {
      NotificationContent(icon = R.drawable.ic_active_status, textColor = R.color.on_trip_green, title = R.string.notif_on_trip)
    }
    appState.isOnlineNonSuspended() -> {
      NotificationContent(icon = R.drawable.ic_attention_status, textColor = R.color.attention_yellow, title = R.string.notif_online)
    }
    else -> {
      NotificationContent(icon = R.drawable.ic_inactive_status, textColor = R.color.inactive_grey, title = R.string.notif_offline)
    }
  }

  fun getRemoteViews(): RemoteViews {
    // `launch` returns at once, so `getRemoteViews` never suspends. The log message may be worked
    // out after the views have been returned.
    mainApplication.launch {
      val message = getLoggingMessage()
      Companion.logger
        .info(message = { message }, tag = "TalvaFenView")
    }

    val content = getNotificationContent()

    analytics.recordAnalyticsEvent(
      "notificationContentEvent",
      mapOf("notificationContent" to content.toString()),
      "main_activity"
    )

    // A new RemoteViews is made on each call, and the icon, colour and text below are set on it.
    val remoteView = RemoteViews(
      mainApplication.packageName,
      R.layout.location_notification_activity
    )

    setNotificationIcon(remoteView, content.icon)

    remoteView.setTextColor(
      R.id.title,
      resourceProvider.getColor(content.textColor)
    )

    remoteView.setTextViewText(
      R.id.title,
      resourceProvider.getString(content.title)
    )

    return remoteView
  }

  /**
   * Holds resource ids, not resolved values. The generated `toString` is what the analytics event
   * records.
   */
  data class NotificationContent(
    val icon: Int,
    val textColor: Int,
    val title: Int
  )

  /**
   * The companion implements LoggerProvider, which supplies the `logger` used in `getRemoteViews`.
   */
  companion object : LoggerProvider
}
