/*
 * Runs as a WorkManager job through LoggerWorker's doWorkWithTrace. The exception raised inside is
 * caught, logged at error level under the MigrationWorker tag with a fixed message, and turned
 * into Result.failure().
 */
package `in`.porter.kmputils.datamigration.worker

import android.content.Context
import androidx.work.WorkerParameters
import `in`.porter.kmputils.commons.logger.worker.LoggerWorker
import logger.android.LoggerProvider
import util.MarkerContract

public class MigrationWorker
    constructor(
        context: Context,
        params: WorkerParameters,
        migrateSharedPreferences: MarkerContract,
    ) : LoggerWorker(context, params) {
        override suspend fun doWorkWithTrace(): Result {
            return try {
                // No migration runs here; the worker always takes the failure path.
                throw NullPointerException()
            } catch (e: Exception) {
                logger.error(
                    e,
                    message = { "Failed to execute shared pref migration worker" },
                    tag = "MigrationWorker",
                )
                // WorkManager treats failure as final, so this run is not retried the way
                // Result.retry() would be.
                Result.failure()
            }
        }

        companion object : LoggerProvider
    }
