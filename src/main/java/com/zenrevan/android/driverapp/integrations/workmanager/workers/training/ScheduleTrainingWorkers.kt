/*
 * Watches the driver's state stream and the training locale stream and turns certain state
 * transitions into WorkManager jobs. invoke starts two coroutines in the delegated app scope, and
 * both read the one lazily built state flow. The first coroutine enqueues periodic progress sync
 * on an eligible first state or on a logged_out to offline move. The second combines eligible
 * transitions with distinct locales and enqueues a one-time download of all training data.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.training

import fenlelix.AppCoroutineScope
import fenlelix.pairWithPrevious
import dagger.internal.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.training6.LocaleStore
import kotlinx.coroutines.rx2.asFlow
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import app.training.TrainingPlatformPrefStore
import androidx.work.WorkManager
import app.workmanager.enqueueOneTimeWork
import app.workmanager.enqueuePeriodicWork

class ScheduleTrainingWorkers(
  stateTracker: StateTracker,
  private val workManager: Provider<WorkManager>,
  private val trainingLocaleRepo: Provider<LocaleStore>,
  coroutineScope: AppCoroutineScope,
  private val trainingPlatformPrefStore: TrainingPlatformPrefStore
) : AppCoroutineScope by coroutineScope {
  // The state flow is created lazily, once per instance
  private val stateFlow: Flow<DriverState> by lazy { stateTracker.stateObservable.asFlow() }

  /**
   * True for a first state in the eligible list, or for logged_out to offline. For example, null
   * to online triggers, but offline to online does not.
   */
  private fun isTriggeringStateChange(
    oldState: DriverState?,
    newState: DriverState
  ): Boolean = isInitialState(oldState, newState) || isLoggedOutToOffline(oldState, newState)

  // Initial state: no previous state and a training-enabled new state
  private fun isInitialState(
    oldState: DriverState?,
    newState: DriverState
  ): Boolean = oldState == null && listOf(
    DriverState.offline,
    DriverState.online,
    DriverState.accept_screen,
    DriverState.in_order
  ).contains(newState)

  /**
   * Only the download decision uses this; progress sync ignores offline to online.
   */
  private fun isOfflineToOnline(
    oldState: DriverState?,
    newState: DriverState
  ): Boolean = oldState == DriverState.offline && newState == DriverState.online

  private fun isLoggedOutToOffline(oldState: DriverState?, newState: DriverState): Boolean {
    return oldState == DriverState.logged_out && newState == DriverState.offline
  }

  /**
   * Enqueues the periodic training progress sync work on triggering state changes
   */
  private suspend fun setupProgressTrackerSyncer() {
    // Every matching pair enqueues the periodic work again. newState!! assumes the current state
    // in each pair is never null.
    observeStates()
      .pairWithPrevious()
      .filter { (oldState, newState) -> isTriggeringStateChange(oldState, newState!!) }
      .collect { schedulePeriodicProgressSync() }
  }

  /**
   * Enqueues a one-time download of all training data when the driver enters
   * an eligible state or the locale changes
   */
  private suspend fun setupTrainingDataSyncer() {
    // combine emits only after both flows have emitted once, so nothing is downloaded until an
    // eligible transition has happened and a locale is known. After that, a new locale alone
    // triggers another download.
    combine(
      onDriverEnterEligibleState(),
      observeDistinctLocales()
    ) { _, _ -> Unit }
      .collect { enqueueDownloadAllTrainingData() }
  }

  private suspend fun shouldLaunchTrainingDataSyncWorker(
    oldState: DriverState?,
    newState: DriverState
  ): Boolean =
    when {
      isLoggedOutToOffline(oldState, newState) -> true
      // offline to online downloads only when stored data has expired; the filter suspends while
      // it checks.
      isOfflineToOnline(oldState, newState) -> trainingPlatformPrefStore.hasDataExpired()
      else -> false
    }

  private fun observeStates(): Flow<DriverState> = stateFlow

  /**
   * Repeated equal locales are dropped, so the same locale does not trigger another download.
   */
  private fun observeDistinctLocales() = trainingLocaleRepo.get().stream.distinctUntilChanged()

  private fun schedulePeriodicProgressSync() {
    workManager.get().enqueuePeriodicWork(SyncTrainingProgressTrackersWorker.getWorkRequestParams())
  }

  private fun enqueueDownloadAllTrainingData() {
    workManager.get().enqueueOneTimeWork(DownloadAllTrainingDataWorker.getWorkRequestParams())
  }

  private fun onDriverEnterEligibleState() =
    observeStates()
      .pairWithPrevious()
      .filter { (oldState, newState) -> shouldLaunchTrainingDataSyncWorker(oldState, newState!!) }
      .map { (_, newState) -> newState }

  /**
   * Nothing is observed until this is called; both collectors then run inside the delegated scope.
   */
  fun invoke() {
    launch { setupProgressTrackerSyncer() }
    launch { setupTrainingDataSyncer() }
  }
}
