package appupdate2

import app.driver.tracker.StateTracker
import app.prefs4.AppState
import app.usecases.ForceGoOfflineAction
import coroutinescope.ActivityLevelCoroutineScope
import country.CountryRepo
import dagger.Lazy

/** The in-app update step of the main activity, built by HomeRouterFactory. */
class LaunchInAppUpdate(
  private val appUpdateManager: AppUpdateManager,
  private val stateTracker: StateTracker,
  private val appState: AppState,
  private val activityLevelCoroutineScope: ActivityLevelCoroutineScope,
  private val forceGoOffline: ForceGoOfflineAction,
  private val countryRepo: Lazy<CountryRepo>,
)
