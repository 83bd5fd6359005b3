/*
 * Schedules Runnables or AsyncJobs via execute or submit.
 */
package task

internal interface JobScheduler2 {
    fun executeRunnable(runnable: Runnable)
    fun submitRunnable(runnable: Runnable)
    fun execute(job: AsyncJob): Boolean
    fun submit(job: AsyncJob): Boolean
}
