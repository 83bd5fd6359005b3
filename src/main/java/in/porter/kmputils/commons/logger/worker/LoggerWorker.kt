/*
 * Base coroutine worker that wraps each subclass's doWorkWithTrace between start and end log
 * lines, turning any thrown Exception into a recorded error.
 */
package `in`.porter.kmputils.commons.logger.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.RecordingExceptionHandler
import app.logging2.AppLogger

abstract class LoggerWorker(
    context: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            AppLogger.log("${this::class.java.simpleName} - doWork start")
            doWorkWithTrace()
        } catch (exception: Exception) {
            RecordingExceptionHandler(exception)
            // Failure ends this run without retry.
            Result.failure()
        } finally {
            // Runs on success and failure alike, so every start log gets a matching end log.
            AppLogger.log("${this::class.java.simpleName} - doWork end")
        }
    }

    abstract suspend fun doWorkWithTrace(): Result
}
