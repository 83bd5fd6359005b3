/*
 * doCheck requests the subclass's permissions; only a GRANTED answer runs the subclass's
 * checkResult flow, taking its first value. A failing result is recorded to analytics. When the
 * app is online or a dialog is forced, MainActivity is then launched on the main dispatcher.
 * mainApplication, appState and analyticsManager are lateinit and must be assigned before doCheck
 * runs. The showingDialog flag lives in the companion, so all checker instances share it, and it
 * must be cleared through setShowingDialog before any checker can raise another dialog.
 */
package com.zenrevan.android.driverapp.util.checkers

import analytics5.AnalyticsTracker
import checker.CheckerResult
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.withContext
import logger.android.Logger2
import app.logging3.startActivityLogged
import fenvirex.error2.MasterCheckErrorNavController
import app.permission3.PermissionRequester
import app.permission3.PermissionResult
import app.prefs4.AppState

/**
 * Shared flow for a device check: request permissions, run the check, then raise an intent
 * carrying identifier as its action when the check fails.
 */
abstract class BaseChecker(
  private val identifier: String
) {
  abstract val checkResult: Flow<CheckerResult>

  abstract val requestCode: Int
  abstract val checkerType: String
  abstract val permissions: Array<String>

  @Suppress("PropertyName")
  lateinit var mainApplication: MainApplication
  private val logTag = "BaseChecker"
  @Suppress("PropertyName")
  lateinit var appState: AppState
  @Suppress("PropertyName")
  lateinit var analyticsManager: AnalyticsTracker
  abstract val baseLogger: Logger2
  /**
   * Set by each completed check and read by showErrorRIB; it stays null until a check has
   * finished.
   */
  private var lastResult: CheckerResult? = null

  /**
   * Permission results are mapped to flows and concatenated in order. The flow emits the check's
   * success, emits false when the request was discarded, handed over or sent to settings, and
   * errors on DENIED or NEVER_SELECTED.
   */
  fun doCheck(forceDialog: Boolean) =
    PermissionRequester(
      mainApplication = mainApplication,
      permissions = permissions,
      requestCode = requestCode
    )
      .requestPermission()
      .toFlowable()
      .asFlow()
      .flatMapConcat { handlePermissionResult(forceDialog, it) }

  private fun executeCheck(forceDialog: Boolean): Flow<Boolean> {
    baseLogger.info(logTag) { "Execute check called" }
    return flow {
      val result = checkResult.first()
      handleCheckResult(forceDialog, result)
      emit(result.success)
    }
  }

  private suspend fun handleCheckResult(
    forceDialog: Boolean,
    result: CheckerResult
  ) {
    val loggedResult = result.copy(attributes = result.attributes.toMutableMap())
    baseLogger.info(logTag) { "Check result: $loggedResult" }
    lastResult = result
    if (result.success) {
      return
    }
    analyticsManager.recordCheckFailure(checkerType, result.attributes)
    // SlowNetworkChecker failures are recorded to analytics but never raise the intent.
    if (this is SlowNetworkChecker) {
      return
    }
    // Offline failures without forceDialog are only logged.
    if (appState.isOnline() || forceDialog) {
      withContext(DispatcherProvider.mainDispatcher) {
        raiseIntent()
      }
    } else {
      baseLogger.info(logTag) { "Failure resolution not required" }
    }
  }

  private fun handlePermissionResult(
    forceDialog: Boolean,
    it: PermissionResult
  ) = when (it) {
    PermissionResult.GRANTED -> executeCheck(forceDialog)
    PermissionResult.SETTINGS_LAUNCHED,
    PermissionResult.DISCARDED,
    PermissionResult.HANDED_OVER -> flowOf(false)
    PermissionResult.DENIED,
    PermissionResult.NEVER_SELECTED -> throw UnhandledPermissionResultException(
      it
    )
  }

  class UnhandledPermissionResultException(result: PermissionResult) :
      IllegalStateException("Unhandled permission result: $result")

  /**
   * Reading and setting the flag inside one synchronized call means a second call on this checker
   * returns without launching another activity.
   */
  @Synchronized
  private fun raiseIntent() {
    baseLogger.info(logTag) { "Attempting to raise intent" }
    if (showingDialog) {
      baseLogger.info(logTag) { "Already showing dialog" }
      return
    } else {
      setShowingDialog(true)
    }
    val it = MainActivity.getLaunchingIntent(mainApplication)
    /**
     * The identifier supplied by the subclass becomes the intent's action.
     */
    it.action = identifier
    mainApplication.startActivityLogged(it, "BaseChecker")
  }

  fun setShowingDialog(value: Boolean) {
    baseLogger.info(logTag) { "showing dialog: $value" }
    showingDialog = value
  }

  /**
   * Hands over the last result's failureError, or null when no check has completed yet.
   */
  suspend fun showErrorRIB(navController: MasterCheckErrorNavController) {
    navController.attach(this, lastResult?.failureError)
  }

  companion object {
    private var showingDialog = false
  }
}

// The checkers log with the tag first and the message as a trailing lambda.
internal fun Logger2.info(tag: String, message: () -> String) = info(message = message, tag = tag)

/**
 * Maps the tag-first, trailing-lambda call onto Logger2.error's named parameters.
 */
internal fun Logger2.error(throwable: Throwable, tag: String, message: () -> String) =
  error(throwable = throwable, message = message, tag = tag)
