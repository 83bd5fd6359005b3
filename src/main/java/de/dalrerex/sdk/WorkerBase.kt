/*
 * Keeps the state requested by callers and a running flag, both volatile so that reads and writes
 * made on other threads are seen. Code that polls shouldAbortAkt stops its current step, and
 * stop() posts a stop request, then waits for mIsRunning to become false.
 */
package de.dalrerex.sdk

/**
 * Class which defines the necessary states and operations of a Worker (Threads)
 */

internal class WorkerBase {
    internal enum class ThreadShouldState {
        SHOULD_WAITING, SHOULD_RUNNING, SHOULD_STOP, SHOULD_PAUSE
    }

    internal enum class ThreadRunningState {
        WAITING, RUNNING, STOPPED, PAUSE
    }

    @Volatile
    var mIsRunning = false

    @Volatile
    var mShouldState = ThreadShouldState.SHOULD_WAITING

    private var mLastError: String = ""

    fun getLastError(): String
    {
        return mLastError
    }

    fun requestContinue()
    {
        mShouldState = ThreadShouldState.SHOULD_RUNNING
    }

    fun requestPause()
    {
        mShouldState = ThreadShouldState.SHOULD_PAUSE
    }

    fun requestStop()
    {
        mShouldState = ThreadShouldState.SHOULD_STOP
    }

    fun runningState(): ThreadRunningState
    {
        // Only RUNNING or STOPPED are returned here; WAITING and PAUSE never are.
        return if (mIsRunning) ThreadRunningState.RUNNING else ThreadRunningState.STOPPED
    }

    fun shouldAbortAkt(): Boolean
    {
        // A pause request counts as an abort, just like a stop.
        return mShouldState == ThreadShouldState.SHOULD_STOP || mShouldState == ThreadShouldState.SHOULD_PAUSE
    }

    /**
     * Requests a stop and waits in steps of 100 ms until the worker is no longer running.
     */
    @Throws(InterruptedException::class)
    fun stop(timeout: Int = 20): Boolean
    {
        // With the default of 20, the pre-decrement allows at most 19 sleeps, about 1.9 s; a
        // timeout of 1 or less never sleeps.
        var transmittedTimeout: Int = timeout;
        mShouldState = ThreadShouldState.SHOULD_STOP
        while (mIsRunning && --transmittedTimeout > 0) {
            Thread.sleep(100)
        }
        // Returning here leaves SHOULD_STOP in place.
        if (mIsRunning) return false
        mShouldState = ThreadShouldState.SHOULD_WAITING
        return !mIsRunning
    }


}
