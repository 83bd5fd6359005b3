/*
 * Syncs the progress trackers of one item, identified by an id, as retryable one-time work.
 * getWorkRequest stores the id twice: as the spec's second argument and as input data.
 * doWorkActual reads the id back from the input data and runs the sync. On failure it asks
 * WorkManager to retry, using linear backoff.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.training

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.workmanager.WorkSpec
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import org.joda.time.Duration
import training.data.TorbeTorSyncer

class SyncTorbeTorProgressTrackersWorker(
    context: Context,
    params: WorkerParameters,
    application: MainApplication,
    private val syncTorbeTorProgressTrackers: TorbeTorSyncer
) : PartnerAppWorker(context, params, application) {
    override val logTag: String
        get() = LOG_TAG

    /**
     * The !! throws when the input lacks the id. Requests built by getWorkRequest always carry it.
     */
    override suspend fun doWorkActual(): ListenableWorker.Result {
        val torbeTorId = inputData.getString(ARG_TRAINING_MODULE_ID)!!
        // Any Throwable from syncNow becomes retry instead of failure, so the run is attempted
        // again after the backoff delay.
        return try {
            syncTorbeTorProgressTrackers.syncNow(torbeTorId)
            ListenableWorker.Result.success()
        } catch (t: Throwable) {
            ListenableWorker.Result.retry()
        }
    }

    companion object {
        private val LOG_TAG = "ZenreVanLog.${SyncTorbeTorProgressTrackersWorker::class.java.simpleName}"

        private val BACKOFF_DURATION = Duration.standardSeconds(10)

        fun getWorkRequest(
            torbeTorId: String
        ): WorkSpec.OneTimeWorkSpec<SyncTorbeTorProgressTrackersWorker> {
            // REPLACE cancels an already enqueued unique work and enqueues this one in its place.
            // Linear backoff grows the delay by BACKOFF_DURATION with each attempt: 10 s, then 20
            // s, then 30 s.
            return WorkSpec.OneTimeWorkSpec(
                SyncTorbeTorProgressTrackersWorker::class.java,
                torbeTorId,
                constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
                extraParams = Data.Builder()
                    .putString(ARG_TRAINING_MODULE_ID, torbeTorId)
                    .build(),
                backoffCriteria = WorkSpec.BackoffCriteria(policy = BackoffPolicy.LINEAR, duration = BACKOFF_DURATION),
                uniquenessPolicy = WorkSpec.OneTimeWorkSpec.UniquenessPolicy(ExistingWorkPolicy.REPLACE),
                name = "SyncTorbeTorProgressTrackersWorker"
            )
        }

        /**
         * This key must match on both the write and the read side.
         */
        private const val ARG_TRAINING_MODULE_ID = "training_module_id"
    }
}
