/*
 * Uploads locally stored consumed contents not yet synced, then flags them as synced in the local
 * store.
 */
package training.data

import app.training.tracking2.LocalTorbeTorTrackingRepo
import app.training2.HttpTorbeTorTrackingRepo

class SyncTrainingProgressTrackers(
    private val localRepo: LocalTorbeTorTrackingRepo,
    private val httpRepo: HttpTorbeTorTrackingRepo
) {
    suspend operator fun invoke() {
        val readyContents = localRepo.getNotSyncedConsumedContents()
        if (readyContents.isEmpty()) {
            return
        }
        httpRepo.markConsumed(readyContents)
        // Reached only if markConsumed returns without throwing.
        localRepo.markSynced(readyContents)
    }
}
