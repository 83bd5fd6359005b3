/*
 * Runs a maintenance pass that asks the Google API client wrapper to reconnect if needed, then
 * sends the Maintenance lifecycle event to the foreground service manager.
 */
package app.location6

import app.platform.GoogleApiClientWrapper
import appstate.AppLifecycleEvent
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager

class GoogleApiMaintenance(
  private val googleApiClientWrapper: GoogleApiClientWrapper,
  private val foregroundServiceManager: ForegroundServiceManager) {

  fun invoke() {
    googleApiClientWrapper.maybeReconnect()
    foregroundServiceManager.invoke(AppLifecycleEvent.Maintenance)
  }
}
