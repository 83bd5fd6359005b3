/*
 * Keeps a running-session record while the driver's state is in the configured mode's allowed
 * states, and uploads that session when tracking stops or the app restarts. Driver state and app
 * config each arrive through an observable subscribed in init, and both feed refresh, which acts
 * only once both are known and the allowed result flips. Starting stores a start time and
 * schedules a last-seen timestamp every 15 seconds. Stopping cancels that task, uploads start,
 * last time, reason and credentials, then clears the stored tracking.
 */
package com.zenrevan.android.driverapp.trackers.appopen

import analytics3.AppConfigProvider
import app.apprunning.AppRunningTrackerMode
import app.prefs4.AppState
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.http.EmptyResponse
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies
import com.zenrevan.android.driverapp.http.executors.RxAppCallExecutor
import app.config.extensions.configObservable
import dagger.Lazy
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.config3.toMP
import app.network.driver.DriverApi
import org.joda.time.DateTime
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker

/**
 * Tracks the running state of the app and
 * uploads an AppRunningSession at the end of any App Running state
 *
 */
class AppRunningTracker(
  private val appState: AppState,
  private val appConfigRepo: AppConfigProvider,
  private val stateTracker: StateTracker,
  private val callComponents: ExecutorsDependencies,
  private val driverApiInterface: Lazy<DriverApi>,
  private val coroutineScope: CoroutineScope
) : CoroutineScope by coroutineScope {

  /**
   * Last state handled, with accept_screen already folded into online; null until the first state
   * arrives.
   */
  private var currentState: DriverState? = null
  private var currentMode: AppRunningTrackerMode? = null
  private val scheduler = Executors.newSingleThreadScheduledExecutor()
  /**
   * Handle of the periodic last-seen task; empty whenever tracking is not running.
   */
  private var refreshTask: Optional<ScheduledFuture<*>> = Optional.empty()
  /**
   * Holds the last start or stop decision, not whether that coroutine has finished.
   */
  private var trackingRequested = false

  private suspend fun startTracking() {
    appState.setAppStartTs(DateTime.now())
    refreshTask = Optional.of(
      scheduler.scheduleAtFixedRate(
        {
          // The task runs on the scheduler thread, so the suspend write is launched into the
          // tracker's own scope.
          launch { appState.setAppLastTs(DateTime.now()) }
        },
        0L,
        15L,
        TimeUnit.SECONDS
      )
    )
  }

  private suspend fun stopTracking() {
    // Passing false lets a tick that is already running finish instead of interrupting it.
    refreshTask.orElse(null)?.cancel(false)
    refreshTask = Optional.empty()
    uploadSessionEnd(reason = SessionEndReason.state_change)
  }

  private suspend fun uploadSessionEnd(reason: SessionEndReason) {
    logger.info { "Handling session end due to reason: $reason" }
    if (!appState.isAppRunningTracking()) return // No session active
    val request = AppRunningSessionRequest(
      appState.getAppStartTs(),
      appState.getAppLastTs(),
      reason,
      appState.getAuthToken(),
      appState.getMsisdn()
    )
    // The upload is queued for later retry, and the stored session is reset right after
    // enqueueing, whatever the upload's outcome.
    RxAppCallExecutor(driverApiInterface.get().uploadAppRunningSession(request), callComponents)
      .retryLater()
      .enqueue()
      .subscribe(::onUploadSuccess, ::onUploadError)
    appState.resetAppRunningTracking()
  }

  private fun onUploadSuccess(response: EmptyResponse) {
    logger.info { "App Running Session uploaded" }
  }

  private fun onUploadError(throwable: Throwable) {
    logger.error(throwable) { "Failed to upload App Running Session" }
  }

  private fun onConfigChanged(config: AppConfigDetails) {
    val newMode = config.appRunningTrackerMode
    logger.info { "Handling new Mode: $newMode" }
    if (currentMode == newMode) return // No Change in config
    currentMode = newMode
    refresh()
  }

  private fun onStateChanged(state: DriverState) {
    // Treating accept_screen as online means moving between the two neither ends nor restarts a
    // session.
    val newState = if (state == DriverState.accept_screen) DriverState.online else state
    logger.info { "Handling new State: $state" }
    if (currentState == newState) return // No Change in state
    currentState = newState
    refresh()
  }

  /**
   * Synchronized so that reading, comparing and setting trackingRequested happen as one step.
   */
  @Synchronized
  private fun refresh() {
    // Nothing to refresh while either mode or state is missing
    val state = currentState ?: return
    val mode = currentMode ?: return
    logger.info { "Refreshing" }
    // For example, with online in the mode's allowed states, online gives true and starts
    // tracking, and a later state outside that set gives false and stops it.
    val shouldTrack = state.toMP() in mode.allowedStates
    // Whether tracking was last requested is recorded here, before the start or stop coroutine runs.
    val isTracking = trackingRequested
    logger.info { "Tracking: should - $shouldTrack,is - $isTracking" }
    if (isTracking == shouldTrack) return // Nothing to do, no state changed
    trackingRequested = shouldTrack
    launch {
      if (shouldTrack) {
        startTracking()
      } else {
        stopTracking()
      }
    }
  }

  /**
   * Call once at startup; any session persisted by the previous run is uploaded before either
   * subscription can start a new one.
   */
  suspend fun init() {
    // On App Restart:
    uploadSessionEnd(reason = SessionEndReason.app_restart)
    stateTracker.stateObservable.subscribe(::onStateChanged)
    appConfigRepo.configObservable().subscribe(::onConfigChanged)
  }

  companion object : LoggerProvider
}
