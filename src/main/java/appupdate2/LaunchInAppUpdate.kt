package appupdate2

import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import app.prefs4.AppState
import app.usecases.ForceGoOfflineAction
import coroutinescope.ActivityLevelCoroutineScope
import country.CountryRepo
import dagger.Lazy
import kotlinx.coroutines.launch

/** The in-app update step of the main activity, built by HomeRouterFactory. */
class LaunchInAppUpdate(
  private val appUpdateManager: AppUpdateManager,
  private val stateTracker: StateTracker,
  private val appState: AppState,
  private val activityLevelCoroutineScope: ActivityLevelCoroutineScope,
  private val forceGoOffline: ForceGoOfflineAction,
  private val countryRepo: Lazy<CountryRepo>,
) {
  /**
   * Finishes an update that the store left downloaded or in progress, then asks the backend whether
   * this version has to be or may be updated and runs the store's flow for it. While the store's
   * hard-update screen is up, an online driver is taken offline: he can't take orders meanwhile.
   */
  operator fun invoke() {
    activityLevelCoroutineScope.launch {
      appUpdateManager.hardUpdateScreenDisplayStream.collect {
        if (stateTracker.currentState == DriverState.online) forceGoOffline()
      }
    }
    activityLevelCoroutineScope.launch {
      appUpdateManager.completePendingUpdates()
      appUpdateManager.start()
    }
  }
}
