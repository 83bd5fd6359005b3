/*
 * Runs work off the caller's thread. execute hands tasks to a cached pool where they may run at
 * the same time, while submit queues them on one worker thread so they run one at a time in order.
 * The AsyncJob overloads run the job's runnable and then its completion callback on that same
 * thread.
 */
package task

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import logger.Logger

internal class AsyncHandler {
    private val tag = "Core_AsyncHandler"

    private val cachedExecutor: ExecutorService = Executors.newCachedThreadPool()
    private val singleExecutor = Executors.newSingleThreadExecutor()

    /**
     * onComplete is called only if the runnable returns without throwing.
     */
    private fun executeJob(job: AsyncJob, onComplete: (job: AsyncJob) -> Unit) {
        job.runnable.run()
        onComplete(job)
    }

    private fun submitJob(job: AsyncJob, onComplete: (job: AsyncJob) -> Unit) {
        job.runnable.run()
        onComplete(job)
    }

    fun execute(runnable: Runnable) {
        try {
            cachedExecutor.execute(runnable)
        } catch (th: Throwable) {
            Logger.print(1, th) { "$tag execute() : " }
        }
    }

    fun submit(runnable: Runnable) {
        try {
            // The inner catch logs task failures, which would otherwise stay inside the discarded
            // Future.
            singleExecutor.submit {
                try {
                    runnable.run()
                } catch (th: Throwable) {
                    Logger.print(1, th) { "$tag submit() : " }
                }
            }
        } catch (th: Throwable) {
            Logger.print(1, th) { "$tag submit() : " }
        }
    }

    fun execute(job: AsyncJob, onComplete: (job: AsyncJob) -> Unit) {
        execute { executeJob(job, onComplete) }
    }

    fun submit(job: AsyncJob, onComplete: (job: AsyncJob) -> Unit) {
        submit { submitJob(job, onComplete) }
    }
}
