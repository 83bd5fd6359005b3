/*
 * Stops work that runs past a timeout, which defaults to 90 minutes. track stores a runnable per
 * token and schedules it after timeoutMs; if it fires, the launcher stops that work. cancel
 * removes the runnable under the lock and unschedules it, so it must be called when work ends
 * before the timeout.
 */
package work

import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit
import androidx.work.RunnableScheduler

class WorkTimeoutTracker @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val lock = Any()
    /**
     * Guarded by lock. Tracking a token again replaces its entry, and cancel then unschedules only
     * the newest runnable.
     */
    private val runnables: MutableMap<StartStopToken, Runnable> = mutableMapOf()

    private fun stopTimedOutWork(token: StartStopToken) {
        // 3 is the timeout stop reason
        launcher.stopWork(token, 3)
    }

    fun track(token: StartStopToken) {
        val newRunnable = Runnable { stopTimedOutWork(token) }
        synchronized(lock) { runnables.put(token, newRunnable) }
        // Runs after the map entry is stored, so a cancel arriving once the delay has started
        // always finds the runnable.
        runnableScheduler.scheduleWithDelay(timeoutMs, newRunnable)
    }

    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) { runnables.remove(token) }
        runnable?.let { runnableScheduler.cancel(it) }
    }
}
