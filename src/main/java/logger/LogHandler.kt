/*
 * Buffers log entries for one SDK instance and sends them in batches to the instance's repository
 * through syncLogs. log hands each entry to a single-thread executor, where addLog builds a
 * RemoteLogEvent under lock and appends it to logBuffer. When the buffer reaches 30 entries, or
 * when a caller invokes flushLogs, the buffer is copied into pendingBatches and cleared. A drain
 * is then posted to the instance's task handler unless isFlushing shows one already running, and
 * drainPendingBatches polls batches until the queue is empty.
 */
package logger

import android.content.Context
import state.holder.StateHolder
import app.mapper.TimeUtils
import app.registry.HandlerRegistry
import model.SdkInstance
import logging.LogData
import logging.RemoteLogEvent
import logging.RemoteMessage2
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

class LogHandler internal constructor(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {
    /**
     * Entries added since the last flush; flushLogs resets it to 0, so every batch triggered from
     * addLog holds exactly 30 events.
     */
    private var logCount = 0

    private val logBuffer: MutableList<RemoteLogEvent> =
        java.util.Collections.synchronizedList(ArrayList())

    /**
     * Guards logBuffer and logCount together, so the copy-and-clear in flushLogs cannot interleave
     * with an append in addLog.
     */
    private val lock = Any()

    /**
     * One worker thread, so entries reach the buffer in the order log was called.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Batches waiting to be synced; flushLogs puts and drainPendingBatches polls, on different
     * threads.
     */
    private val pendingBatches = LinkedBlockingQueue<List<RemoteLogEvent>>()

    /**
     * True while a drain loop runs; flushLogs reads it to avoid posting a second drain.
     */
    private val isFlushing = StateHolder(false)

    private fun addLog(
        logLevel: Int,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?,
    ) {
        synchronized(lock) {
            try {
                // Blank messages are dropped and are not counted toward the 30.
                if (message.isBlank()) {
                    return
                }
                // Levels missing from the mapping fall back to "verbose".
                val level = LogMapping.LOG_LEVEL_TO_TYPE_MAPPING[logLevel] ?: "verbose"
                val time = TimeUtils.currentISOTime()
                val stacktrace = AuthRepository.getStackTraceString(throwable)
                val remoteMessage = RemoteMessage2(
                    message = message,
                    data = logData,
                    stackTrace = stacktrace,
                )

                val remoteLog = RemoteLogEvent(level, time, remoteMessage)
                logBuffer.add(remoteLog)
                logCount++
                if (logCount == 30) {
                    // Runs while lock is held; Kotlin synchronized is reentrant, so the
                    // synchronized(lock) inside flushLogs re-enters on the same thread. For
                    // example, the 30th append makes logCount 30, and the flush sets it back to 0.
                    flushLogs()
                }
            } catch (_: Throwable) {
            }
        }
    }

    private fun addLogOnThread(
        logLevel: Int,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?,
    ) {
        addLog(logLevel, message, logData, throwable)
    }

    private fun scheduleDrain() {
        try {
            val task = Runnable {
                drainPendingBatches()
            }
            sdkInstance.taskHandler.executeRunnable(task)
        } catch (_: Throwable) {
        }
    }

    private fun drainPendingBatches() {
        try {
            isFlushing.set(true)
            while (true) {
                if (pendingBatches.isEmpty()) {
                    break
                }
                // poll can still return null if the queue emptied after the isEmpty check, so the
                // loop ends either way.
                val batch = pendingBatches.poll() ?: break
                HandlerRegistry.getRepositoryForInstance(context, sdkInstance)
                    .syncLogs(batch)
            }
            // Cleared before the recheck so that a batch put after the loop ended is still
            // drained, either by flushLogs seeing false or by the reschedule below.
            isFlushing.set(false)
            if (pendingBatches.isNotEmpty()) {
                scheduleDrain()
            }
        } catch (_: Throwable) {
        }
        // Also reached after an exception, so a failed syncLogs does not leave isFlushing stuck at
        // true and block later drains.
        isFlushing.set(false)
    }

    fun flushLogs() {
        val batch = synchronized(lock) {
            // The copy is what gets queued, so clearing logBuffer and later appends do not change
            // the batch being synced.
            val copy = ArrayList(logBuffer)
            logCount = 0
            logBuffer.clear()
            copy
        }

        pendingBatches.put(batch)
        if (!isFlushing.get()) {
            scheduleDrain()
        }
    }

    fun log(
        logLevel: Int,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?,
    ) {
        // Returns at once; the lock wait and any exception happen on the executor thread, where
        // addLog swallows errors.
        val command = Runnable {
            addLogOnThread(logLevel, message, logData, throwable)
        }
        executor.submit(command)
    }
}
