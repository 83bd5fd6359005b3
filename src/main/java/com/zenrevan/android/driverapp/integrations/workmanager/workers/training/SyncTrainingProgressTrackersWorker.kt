/*
 * Syncs all training progress trackers once an hour. getWorkRequestParams builds the periodic spec
 * with a fixed id and a network constraint. doWorkActual runs the sync on each period and reports
 * success. An exception from the sync is not caught here, so it leaves doWorkActual.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.training

import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.workmanager.WorkSpec
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import org.joda.time.Duration
import training.data.SyncTrainingProgressTrackers

class SyncTrainingProgressTrackersWorker(
    context: Context,
    params: WorkerParameters,
    application: MainApplication,
    private val syncTrainingProgressTrackers: SyncTrainingProgressTrackers
) : PartnerAppWorker(context, params, application) {
    override val logTag: String
        get() = LOG_TAG

    override suspend fun doWorkActual(): ListenableWorker.Result {
        // Success is returned only when invoke() returns without throwing.
        syncTrainingProgressTrackers.invoke()
        return ListenableWorker.Result.success()
    }

    companion object {
        private val LOG_TAG = "ZenreVanLog.${SyncTrainingProgressTrackersWorker::class.java.simpleName}"

        /**
         * The id is a fixed literal, so every built spec carries the same id. A run happens only
         * while the network is connected.
         */
        fun getWorkRequestParams(): WorkSpec.PeriodicWorkSpec<SyncTrainingProgressTrackersWorker> =
            WorkSpec.PeriodicWorkSpec(
                SyncTrainingProgressTrackersWorker::class.java,
                id = "SyncTrainingProgressTrackersWorker",
                constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
                repeatInterval = REPEAT_INTERVAL
            )

        private val REPEAT_INTERVAL = Duration.standardHours(1)
    }
}
