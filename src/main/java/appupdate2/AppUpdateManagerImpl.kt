/*
 * Fetches update info on start and routes it to a soft or hard handler, each wrapping its injected
 * update client. The soft path requests an update and, on success, records analytics, asks the
 * user on the main thread and completes the update only if they confirm. completePendingUpdates
 * checks soft and then hard pending work and sends any failure to the error processor. stop only
 * unregisters the soft client's listener.
 */
package appupdate2

import activitymodule.AlertPopup
import app.analytics.appupdate.AppUpdateAnalytics
import app.either.Either2
import app.errors.CoroutineErrorProcessor
import app.injection.HardAppUpdate
import app.injection.SoftAppUpdate
import com.zenrevan.android.driverapp.R
import app.prefs4.AppState
import appupdate.AppUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import root.config.ApiCallAuthLogger

class AppUpdateManagerImpl(
  softAppUpdate: SoftAppUpdate,
  private val hardAppUpdate: HardAppUpdate,
  private val appUpdateInfoClient: AppUpdateInfo,
  private val popup: AlertPopup,
  private val errorProcessor: CoroutineErrorProcessor,
  private val analytics: AppUpdateAnalytics,
  private val appState: AppState,
  private val recordApiCalledWithoutTokenOrMsisdn: ApiCallAuthLogger
) : AppUpdateManager {
  companion object {}

  /**
   * Both handlers are built on first use; as inner classes they share the outer popup and
   * analytics.
   */
  private val softHandler by lazy { SoftAppUpdateHandler(softAppUpdate) }
  private val hardHandler by lazy { HardAppUpdateHandler(hardAppUpdate) }

  override suspend fun completePendingUpdates() {
    try {
      // Soft runs before hard, so a throw from the soft check skips the hard check.
      softHandler.awaitPendingUpdate()
      hardHandler.awaitPendingUpdate()
    } catch (t: Throwable) {
      errorProcessor.process(t)
    }
  }

  override val hardUpdateScreenDisplayStream: Flow<Unit>
    get() = hardAppUpdate.getHardUpdateScreenDisplayStream()

  override suspend fun start() {
    appState.getMsisdn().also { msisdn ->
      appState.getAuthToken().also { token -> recordApiCalledWithoutTokenOrMsisdn("app_update", msisdn, token) }
    }
    // Unlike completePendingUpdates, start catches nothing, so failures here propagate to the
    // caller.
    val appUpdate = appUpdateInfoClient.fetchAppUpdateInfo()
    handleAppUpdateResult(appUpdate)
  }

  override fun stop() {
    softHandler.stop()
  }

  // region Handlers

  private suspend fun handleAppUpdateResult(appUpdate: AppUpdate) {
    when (appUpdate) {
      AppUpdate.SoftUpdate -> softHandler.start()
      AppUpdate.HardUpdate -> hardHandler.start()
      // NoUpdate starts neither handler.
      AppUpdate.NoUpdate -> Unit
    }
  }

  private inner class SoftAppUpdateHandler(
    private val client: SoftAppUpdate,
  ) {
    suspend fun start() {
      // A Left result ends the soft flow without showing the prompt.
      when (client.requestSoftUpdate()) {
        is Either2.Right -> handleSoftAppUpdateDownloaded()
        is Either2.Left -> Unit
      }
    }

    suspend fun awaitPendingUpdate() {
      client.checkDownloaded()
    }

    fun stop() {
      client.unregisterListener()
    }

    private suspend fun handleSoftAppUpdateDownloaded() {
      analytics.recordInstallSoftAppUpdatePromptShown()
      // The popup is shown on Main, and await suspends until its single result arrives.
      val canUpdate = withContext(Dispatchers.Main) { askCanUpdate() }
      // If the user declines, the downloaded update is left uncompleted.
      if (!canUpdate) return

      client.completeUpdate()
    }

    private suspend fun askCanUpdate() =
      popup.show(
        null,
        R.string.fetching_update,
        R.string.confirm_update,
        true,
      )
        .await()
  }

  private inner class HardAppUpdateHandler(
    private val client: HardAppUpdate,
  ) {
    suspend fun start() {
      client.requestHardUpdate()
    }

    suspend fun awaitPendingUpdate() {
      client.checkUpdateInProgress()
    }
  }

  // endregion
}
