/*
 * Consent popup action that opens the system screen asking the user to let this app ignore battery
 * optimizations. An impression event is recorded each time the screen is launched.
 */
package app.permissions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import app.battery.BatteryStatusProvider
import app.logging3.ActivityLogger
import consent.ConsentPopupAction

/**
 * Opens the OS screen that asks to ignore battery optimizations for this app.
 */
class RequestBatteryOptimization(
  private val context: Context,
  private val powerStats: BatteryStatusProvider,
  private val eventRecorder: EventRecorder2?
) : ConsentPopupAction {

  private fun recordShownEvent() {
    val event = ImpressionEvent.ViewShownEvent(
      null,
      eventIdentifiers = BatteryEvent.RequestBatteryOptimizationShown
    )
    // The recorder is optional, and when it is null no event is recorded.
    eventRecorder?.recordEvent(event)
  }

  override suspend operator fun invoke() {
    // Runs only on Android 12 (API 31, S) and above; on older versions nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // The prompt opens only when the battery provider reports false, so repeated calls do
      // nothing while it reports true.
      if (!powerStats.isBatteryOptimizationEnabled()) {
        // Suppresses the lint warning about using the ignore-battery-optimizations request action.
        @SuppressLint("BatteryLife")
        val intent: Intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package: URI names this app as the target of the system request.
        intent.data = Uri.parse("package:${context.packageName}")
        // FLAG_ACTIVITY_NEW_TASK above allows the start from a non-Activity context.
        ActivityLogger.startActivityLogged(context, intent, "RequestBatteryOptimizationImpl")

        // log event
        recordShownEvent()
      }
    }
  }
}
