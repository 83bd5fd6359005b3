/*
 * Clears training data as one Completable built from a suspended block. The block cancels download
 * work, uploads leftover unsynced consumption, then deletes local tracking, preferences and
 * content files. Its steps run in sequence, so an exception from one stops all later steps.
 */
package app.training.di

import androidx.work.WorkManager
import app.training.TrainingPlatformPrefStore
import app.training.tracking2.LocalTorbeTorTrackingRepo
import app.training2.HttpTorbeTorTrackingRepo
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import belvaren.CompletableFactory
import java.io.File

class ClearTrainingData(
  private val workManager: WorkManager,
  private val localRepo: LocalTorbeTorTrackingRepo,
  private val httpRepo: HttpTorbeTorTrackingRepo,
  private val trainingPlatformPrefStore: TrainingPlatformPrefStore,
  private val application: MainApplication
) {

  private suspend fun uploadLeftoverProgressTrackers() {
    val notSyncedConsumedContents = localRepo.getNotSyncedConsumedContents()
    // With nothing unsynced, the HTTP call is skipped.
    if (notSyncedConsumedContents.isEmpty()) return
    httpRepo.markConsumed(notSyncedConsumedContents)
  }

  private fun deleteTrainingContentFiles() {
    // The folder sits under the app's external files directory, and deleteRecursively removes it
    // with all its contents.
    File(application.getExternalFilesDir(null), "TrainingContent").deleteRecursively()
  }

  operator fun invoke() = CompletableFactory.fromSuspendedFunction {
    workManager.cancelAllWorkByTag("DownloadAllTrainingDataWorker")
    // Unsynced records must be read and uploaded before deleteAll removes them; if the upload
    // throws, no local data is deleted.
    uploadLeftoverProgressTrackers()
    localRepo.deleteAll()
    trainingPlatformPrefStore.clear()
    deleteTrainingContentFiles()
  }

}
