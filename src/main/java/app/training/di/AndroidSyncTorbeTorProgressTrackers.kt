/*
 * Sends locally recorded content consumption for one torbeTor to the server, then marks those
 * records synced in the local repo. sync runs syncNow inline and, on any failure, records the
 * exception and enqueues a one-time background worker for the same torbeTor id. syncNow loads the
 * torbeTor and its trackers and flattens each content sequence into consumption records. It
 * uploads the records over HTTP before it writes anything locally.
 */
package app.training.di

import androidx.work.WorkManager
import app.training.tracking.ConsumedContent
import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTrainingContent
import app.training.tracking2.LocalTorbeTorTrackingRepo
import app.training2.HttpTorbeTorTrackingRepo
import app.workmanager.enqueueOneTimeWork
import com.zenrevan.android.driverapp.integrations.workmanager.workers.training.SyncTorbeTorProgressTrackersWorker
import local.LocalTorbeTorReadRepo
import app.common.RecordingExceptionHandler
import training.data.TorbeTorSyncer
import torbetor.TorbeTor
import javax.inject.Provider

class AndroidSyncTorbeTorProgressTrackers(
  private val workManager: Provider<WorkManager>,
  private val localModuleRepo: LocalTorbeTorReadRepo,
  private val localTrackingRepo: LocalTorbeTorTrackingRepo,
  private val httpTrackingRepo: HttpTorbeTorTrackingRepo
) : TorbeTorSyncer {

  /**
   * Unseen content maps to null so mapNotNull drops it; a Consumed tracker becomes a record of the
   * content id and a new Consumed carrying only its seenTs.
   */
  private fun toConsumptionRecord(trackedTrainingContent: TrackedTrainingContent) = when (val tracker = trackedTrainingContent.tracker) {
    is ContentTracker.Unseen -> null
    is ContentTracker.Consumed -> ConsumedContent(
      trackedTrainingContent.content.id,
      ContentTracker.Consumed(tracker.seenTs)
    )
  }

  private fun enqueueSyncWork(torbeTorId: String) {
    val workRequest = SyncTorbeTorProgressTrackersWorker.getWorkRequest(torbeTorId)
    // WorkManager comes through a Provider, so an instance is obtained only when a retry has to be
    // scheduled.
    workManager.get().enqueueOneTimeWork(workRequest)
  }

  override suspend fun sync(torbeTor: TorbeTor) {
    try {
      syncNow(torbeTor.id)
    } catch (ex: Throwable) {
      // Report the failure and retry later in the background
      RecordingExceptionHandler.invoke(ex)
      // Any Throwable from syncNow, including one from the HTTP upload, lands here, and the same
      // id is handed to the worker.
      enqueueSyncWork(torbeTor.id)
    }
  }

  override suspend fun syncNow(torbeTorId: String) {
    val torbeTor = localModuleRepo.getTorbeTor(torbeTorId)
    val trackers = localTrackingRepo.getTrackers(listOf(torbeTor))
    val unsyncedConsumedContents = trackers.flatMap {
      it.contentSequence
    }.mapNotNull {
      toConsumptionRecord(it)
    }

    // With no consumed content, neither the server nor the local repo is touched.
    if (unsyncedConsumedContents.isEmpty()) return

    httpTrackingRepo.markConsumed(unsyncedConsumedContents)
    // Reached only if markConsumed returned normally, so a failed upload leaves these records
    // unmarked locally.
    localTrackingRepo.markSynced(unsyncedConsumedContents)
  }
}
