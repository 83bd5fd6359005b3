/*
 * Runs the full training-data download once, as network-bound one-time work. getWorkRequestParams
 * builds the spec that schedules it. WorkManager then calls doWorkActual, which runs the download
 * and reports success. An exception from the download is not caught here, so it leaves
 * doWorkActual.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.training

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.workmanager.WorkSpec
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import training.data.DownloadAllTrainingDataWork

class DownloadAllTrainingDataWorker(
    context: Context,
    params: WorkerParameters,
    application: MainApplication,
    private val downloadAllTrainingDataWork: DownloadAllTrainingDataWork
) : PartnerAppWorker(context, params, application) {

    override val logTag: String
        get() = LOG_TAG

    /**
     * Success is returned only after the download call returns without throwing.
     */
    override suspend fun doWorkActual(): ListenableWorker.Result {
        downloadAllTrainingDataWork()
        return ListenableWorker.Result.success()
    }

    companion object {
        private val LOG_TAG = "ZenreVanLog.${DownloadAllTrainingDataWorker::class.java.simpleName}"

        /**
         * The name is fixed but the tag changes with each call. The KEEP policy means that when a
         * unique work is already enqueued, WorkManager leaves it in place and drops the new
         * request. The network constraint holds the run until the device is connected.
         */
        fun getWorkRequestParams(): WorkSpec.OneTimeWorkSpec<DownloadAllTrainingDataWorker> =
            WorkSpec.OneTimeWorkSpec(
                DownloadAllTrainingDataWorker::class.java,
                buildUniqueTag(),
                name = "DownloadAllTrainingDataWorker",
                constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
                uniquenessPolicy = WorkSpec.OneTimeWorkSpec.UniquenessPolicy(ExistingWorkPolicy.KEEP)
            )

        /**
         * The tag comes from the clock at build time. For example, calls at 1000 and 1001 ms give
         * DownloadAllTrainingDataWorker_1000 and DownloadAllTrainingDataWorker_1001.
         */
        private fun buildUniqueTag() = "DownloadAllTrainingDataWorker_${System.currentTimeMillis()}"
    }
}
