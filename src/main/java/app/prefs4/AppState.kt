package app.prefs4

import android.text.TextUtils
import com.zenrevan.android.driverapp.model.notifications.Notification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.Duration
import analytics5.AndroidUtils

class AppState {

  /**
   * Set current order id
   */
  suspend fun setOrderId(orderId: String) {
    withContext(Dispatchers.IO) {
      // An empty order id clears the session id; any other id starts a new one.
      val sessionId = if (TextUtils.isEmpty(orderId)) "" else AndroidUtils.getUUID()
      setOrderSessionId(sessionId)
      putString("order_id", orderId)
      val orderTime = orderTimeMillis(orderId)
      putLong("order_ts", orderTime)
      driverId = orderId
      lastTimestamp = orderTime
      stateManagerProvider.get().maybeUpdateState()
      analytics.addUserProperties(
        mapOf("order_id" to orderId)
      )
    }
  }

  /**
   * Set latest notification timestamp
   */
  suspend fun setLastNotificationTimestamp(
    timestamp: Long,
    type: Notification.Type
  ) {
    withContext(Dispatchers.IO) {
      // Caps timestamps at two hours ahead of the device clock: one five hours ahead is stored as
      // now plus two hours.
      val timestampAdjustedForClockAnomaly =
        (System.currentTimeMillis() + Duration.standardHours(2L).millis)
          .coerceAtMost(timestamp)
      putLong("notif_ts_$type", timestampAdjustedForClockAnomaly)
    }
  }

  suspend fun restoreSharedPref(language: String?) {
    withContext(Dispatchers.IO) {
      // A null language leaves the stored language unchanged.
      language?.let { setLanguage(it) }
    }
  }
}
